package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Announces a new version. OK hands over to the confirm listener, which starts the download. A
 * forced update (isForce 1) cannot be put off: no cancel button, no closing by back or outside.
 */
public class UpdateVersionDialog extends BaseDialog {

    @BindView(R.id.cancel_btn)
    TextView btnCancel;

    /**
     * 1 means forced. Any other value lets the user put the update off.
     */
    private int isForce;

    public UpdateVersionDialog(Activity context, int isForce) {
        super(context);
        this.isForce = isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Back and outside touch close the dialog only for an optional update.
        setCancelable(isForce != 1);
        setCanceledOnTouchOutside(isForce != 1);
        View v = LayoutUtil.inflate(context, R.layout.dialog_update_version);
        setContentView(v);
        ButterKnife.bind(this, v);
        // With cancel hidden, OK is the only way forward.
        if (isForce == 1) {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // The dialog stays open after OK; closing it is left to the listener.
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
