/*
 * Presents a one-column wheel picker whose title and options depend on an integer type, and
 * reports the chosen string. onCreate inflates and binds the views. createCargoTypeList then sets
 * the title and the list and calls init, which styles the wheel and loads the list with the first
 * entry selected. The confirm button hands the dialog to the listener held by BaseDialog, which
 * can read the choice through getCargoType.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.adapter.ArrayWheelAdapter;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCargoTypeDialog extends BaseDialog {

    @BindView(R.id.child_wheelview) WheelView childWheelView;
    @BindView(R.id.tv_title) TextView tvTitle;
    /**
     * Options shown on the wheel. For types 1 and 3 this is the caller's list when it is non-null,
     * otherwise a built-in list; types 2, 4 and 5 always use a built-in list.
     */
    private List<String> cargoType;

    /**
     * Chooses the title and options: 1 cargo kind, 2 payment method, 3 loading and unloading mode,
     * 4 hazardous goods yes or no, 5 coal kind. Any other value keeps the caller's list and the
     * layout's own title.
     */
    private int type;

    public SelectCargoTypeDialog(Activity context, List<String> dataSources, int type) {
        super(context);
        this.type = type;
        this.cargoType = dataSources;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View contentView = LayoutUtil.inflate(context, R.layout.dialog_select_cargo_type);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // This must follow ButterKnife.bind, because it writes tvTitle and, through init,
        // configures childWheelView; both are null until binding.
        createCargoTypeList();
    }

    private void init() {

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.BLACK;
        style.selectedTextSize = 16;
        style.textSize = 14;
        style.holoBorderColor = Color.parseColor("#d6d6d6");
        style.selectedTextColor = Color.parseColor("#FF5213");

        childWheelView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        childWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        childWheelView.setWheelSize(3);
        childWheelView.setWheelData(cargoType);
        childWheelView.setSelection(0);
        childWheelView.setStyle(style);
    }

    @OnClick({ R.id.cancel_btn, R.id.commit_btn }) public void click(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // cancel rather than dismiss, so a cancel listener registered on this dialog also
                // fires before it closes.
                cancel();
                break;
            case R.id.commit_btn:
                // Confirming leaves the dialog open here. If no listener was set, the tap does
                // nothing.
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }

    // 根据 type 设置标题和选项
    private void createCargoTypeList() {
        if (type == 1) {
            //货物类型
            tvTitle.setText("货物类型");
            // The defaults apply only when the caller passed null. An empty list is kept as it is
            // and reaches the wheel with no entries.
            if (cargoType == null) {
                cargoType = new ArrayList<>();
                cargoType.add("快速消费品");
                cargoType.add("集装箱货");
                cargoType.add("农产品");
                cargoType.add("电子产品");
                cargoType.add("大宗货物");
                cargoType.add("其他");
            }
        } else if (type == 2) {
            //支付方式
            tvTitle.setText("支付方式");
            // Payment method always builds its own three options and drops any list the caller
            // gave.
            cargoType = new ArrayList<>();
            cargoType.add("到付");
            cargoType.add("预付+回单付");
            cargoType.add("预付+到付+回单付");
        } else if (type == 3) {
            //装卸方式
            tvTitle.setText("装卸方式");
            if (cargoType == null) {
                cargoType = new ArrayList<>();
                cargoType.add("一装一缷");
                cargoType.add("一装两卸");
                cargoType.add("一装多卸");
                cargoType.add("两装一卸");
                cargoType.add("两装两卸");
                cargoType.add("多装多卸");
            }
        } else if (type == 4) {
            // Types 4 and 5 likewise replace the caller's list with fixed options.
            cargoType = new ArrayList<>();
            tvTitle.setText("是否危化品");
            cargoType.add("是");
            cargoType.add("否");
        } else if (type == 5) {
            //货物类型
            cargoType = new ArrayList<>();
            tvTitle.setText("货物类型");
            cargoType.add("面煤");
            cargoType.add("原煤");
            cargoType.add("块煤");
            cargoType.add("精煤");
            cargoType.add("水洗煤");
            cargoType.add("其他");
        }
        // init runs after every branch, including when no type matched, so the wheel always gets
        // whatever cargoType holds at this point.
        init();
    }

    /**
     * The cast to String holds because every list this dialog can load, from the caller or built
     * in, is a List<String>.
     */
    public String getCargoType() {
        return (String) childWheelView.getSelectionItem();
    }
}
