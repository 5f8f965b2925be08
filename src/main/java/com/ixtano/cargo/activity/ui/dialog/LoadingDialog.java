/*
 * Shows the dialog_loading layout as a dialog that the back key can cancel. Unlike the other
 * dialogs, it calls super.onCreate first and sets its layout by resource id.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading);
        setCancelable(true);
    }
}
