/*
 * Shows a payment confirmation that lists the driver payment breakdown from a PrePayEntity and
 * collects a verification code. init builds the heading from the driver name and payment type,
 * then fills in three preformatted amount strings. On commit, the typed code is copied into
 * entity.code; if it is non-empty, the dialog goes to the confirm listener, which can read entity
 * through its public field.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.PrePayEntity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class PaymentPriceDialog extends BaseDialog {

    @BindView(R.id.dialog_payment_price_driver)
    TextView tvPaymentDriver;
    @BindView(R.id.dialog_payment_price_price1)
    TextView tvPaymentPrice;
    @BindView(R.id.dialog_payment_price_price2)
    TextView tvPaymentPrice1;
    @BindView(R.id.dialog_payment_price_price3)
    TextView tvPaymentPrice2;
    @BindView(R.id.login_user_vcode)
    EditText vcode;

    public PrePayEntity entity;
    public int type; //支付类型

    public PaymentPriceDialog(Activity context, PrePayEntity entity, int type) {
        super(context);
        this.entity = entity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View v = LayoutUtil.inflate(context, R.layout.dialog_payment_price);
        setContentView(v);
        // The width is fixed at 290 dp converted to pixels and the height wraps the content. The
        // params center the view horizontally inside the window's frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        v.setLayoutParams(params);
        // Binding must precede init, because init writes to the bound TextViews.
        ButterKnife.bind(this, v);
        init();
    }

    private void init() {
        // With a null entity no text is set, and the layout's defaults stay visible.
        if (entity != null) {
            String prefix = "您将向司机 " + entity.driverName + " 支付";
            // Types 1, 3 and 2 insert 预付, 到付 and 回单 before 运费. Any other type gives only the
            // driver text plus 运费; for example, type 2 yields 您将向司机 <name> 支付回单运费.
            if (type == 1) {
                prefix += "预付";
            }

            if (type == 3) {
                prefix += "到付";
            }
            if (type == 2) {
                prefix += "回单";
            }
            prefix += "运费";
            tvPaymentDriver.setText(prefix);
            // The three amounts are shown as the entity's own strings, and no arithmetic happens
            // here.
            tvPaymentPrice.setText(entity.driverAmountStr);
            tvPaymentPrice1.setText(entity.servAmountStr);
            tvPaymentPrice2.setText(entity.amountStr);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                // The code is stored before it is checked, so an empty entry still overwrites
                // entity.code. On empty input a toast asks for the code and the dialog stays open.
                entity.code = vcode.getText().toString();
                if (StringUtil.isNullOrEmpty(entity.code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // A non-empty code reaches the listener through entity.code, and the dialog itself
                // stays open until the listener or cancel closes it.
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
