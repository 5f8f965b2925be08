/*
 * Connects the add-bank-card dialog's ok and cancel buttons to its click method. Each button is
 * kept so unbind can detach its listener later. The dialog's content view must exist before
 * construction, and unbind may be called only once.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class AddBankCardDialog_ViewBinding implements Unbinder {
    private AddBankCardDialog target;

    private View okBtnView;
    private View cancelBtnView;

    public AddBankCardDialog_ViewBinding(AddBankCardDialog target) {
        // The one-argument form searches the window's decor view, so the layout must already be
        // set on the dialog.
        this(target, target.getWindow().getDecorView());
    }

    public AddBankCardDialog_ViewBinding(final AddBankCardDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ok_btn is missing, and its message names the bound click
        // method.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'click'");
        okBtnView = view;
        // ButterKnife's debouncing listener ignores a second tap that arrives before the first
        // one's re-enable runs, so a fast double tap calls click once.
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
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listeners drops the anonymous classes' captured reference to the dialog.
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
