/*
 * Connects the verification dialog's ok and cancel buttons to its click method, which tells the
 * two apart by view id. Both views are kept so unbind can remove their listeners. unbind must be
 * called at most once.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class ConfirmVerifyDialog_ViewBinding implements Unbinder {
    private ConfirmVerifyDialog target;

    private View okBtnView;
    private View cancelBtnView;

    public ConfirmVerifyDialog_ViewBinding(ConfirmVerifyDialog target) {
        // Looks up views under the window's decor view, so the dialog's content must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmVerifyDialog_ViewBinding(final ConfirmVerifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // click method it was for.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'click'");
        okBtnView = view;
        // The debouncing listener collapses rapid repeat taps into a single click call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners releases the dialog reference held by the anonymous listener
        // classes.
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
