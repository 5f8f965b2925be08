package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.ixtano.cargo.activity.R;

/**
 * Base of the app's dialogs: no title, transparent window (R.style.BaseDialogStyle). The confirm
 * listener decides whether the dialog closes.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * The activity the dialog was built with; subclasses inflate their layouts from it and start
     * screens with it.
     */
    protected Activity context;
    /**
     * Null until set. Subclasses check for null, so an unset listener makes OK do nothing.
     */
    protected OnDialogClickListener mConfirmClickListener;

    public BaseDialog(Activity context) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setConfirmClickListener(OnDialogClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onClick(BaseDialog dialog);
    }
}
