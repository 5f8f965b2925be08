/*
 * Lets the user pick one CarTypeEntity from a list the caller supplies, on a styled wheel.
 * onCreate reuses the cargo-type picker layout and binds the wheel and buttons. init then loads
 * the list with the first entry selected. Confirming passes the dialog to BaseDialog's listener,
 * which can read the choice through getCargoType.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.library.wheelview.adapter.ArrayWheelAdapter;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.List;

public class SelectionDialog extends BaseDialog {

    @BindView(R.id.child_wheelview) WheelView childWheelView;
    /**
     * The list is stored by reference and handed to the wheel only in init, during onCreate.
     */
    List<CarTypeEntity> dataSources;

    public SelectionDialog(Activity context, List<CarTypeEntity> dataSources) {
        super(context);
        this.dataSources = dataSources;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The layout is shared with SelectCargoTypeDialog. Its title view is not bound here, so it
        // shows whatever text the layout itself holds.
        View contentView = LayoutUtil.inflate(context, R.layout.dialog_select_cargo_type);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        init();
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
        childWheelView.setWheelData(dataSources);
        // The wheel starts on the first entry, so that entry is the selection until the user turns
        // the wheel.
        childWheelView.setSelection(0);
        childWheelView.setStyle(style);
    }

    @OnClick({ R.id.cancel_btn, R.id.commit_btn }) public void click(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // cancel, not dismiss, so a cancel listener on the dialog is notified too.
                cancel();
                break;
            case R.id.commit_btn:
                // With no listener set, confirming does nothing and the dialog stays open.
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }

    public CarTypeEntity getCargoType() {
        // The cast holds because the constructor accepts only a List<CarTypeEntity>.
        return (CarTypeEntity) childWheelView.getSelectionItem();
    }
}
