/*
 * Shows a cancelable payment-failure dialog at a fixed 290 by 240 dp. It optionally replaces the
 * text of payment_fail_text with the remark given to the constructor. Its only button, cancel_btn,
 * dismisses it.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

/**
 * Description: 支付失败
 */
public class PaymentFailDialog extends BaseDialog {

    @BindView(R.id.payment_fail_text)
    TextView tvRemark;

    private String remark;

    public PaymentFailDialog(Activity context, String remark) {
        super(context);
        this.remark = remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View v = LayoutUtil.inflate(context, R.layout.dialog_payment_fail);
        setContentView(v);
        // dip2px turns the dp sizes into device pixels. The frame layout params then center the
        // content horizontally.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290),
                LayoutUtil.dip2px(context, 240));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        v.setLayoutParams(params);
        // Binding runs before init so that tvRemark is set when init writes to it.
        ButterKnife.bind(this, v);
        init();
    }

    private void init() {
        // A null or empty remark keeps whatever text the layout already defines.
        if (!StringUtil.isNullOrEmpty(remark)) {
            tvRemark.setText(remark);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void click(View v) {
        // Only cancel_btn is routed here, so any other id falls through without effect.
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
