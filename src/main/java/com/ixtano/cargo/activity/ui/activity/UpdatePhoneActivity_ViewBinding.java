/*
 * Connects UpdatePhoneActivity to its layout, using ButterKnife's Unbinder contract. The
 * constructor looks up the two text fields and the send-code button, assigns them into the
 * activity's fields, and attaches click listeners to the send-code, back and commit views that all
 * forward to the activity's click method. The listener-bearing views are kept so that unbind can
 * detach them and clear the activity's references. unbind may run only once per binding.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {

    private UpdatePhoneActivity target;

    /**
     * Keep the three views that got listeners so unbind can remove them; one field per clickable
     * view.
     */
    private View view2131230755;
    private View view2131231201;
    private View view2131230837;

    /**
     * Binds against the window's decor view, so the whole activity layout is searched.
     */
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        target.etUserName = Utils.findRequiredViewAsType(source, R.id.login_user_phone, "field 'etUserName'", EditText.class);
        target.etVCode = Utils.findRequiredViewAsType(source, R.id.login_user_vcode, "field 'etVCode'", EditText.class);
        // The send-code view is fetched once and used both as the bound field and as a click
        // source; a missing view makes the lookup throw with this description.
        View view = Utils.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
        target.btnSendVCode = Utils.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'", TextView.class);
        view2131231201 = view;
        // The debouncing listener drops rapid repeat taps before they reach the activity's click
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view2131230755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
        view2131230837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etVCode = null;
        target.btnSendVCode = null;

        // Listeners are removed so the views no longer reference the activity through the
        // anonymous listeners.
        view2131231201.setOnClickListener(null);
        view2131231201 = null;
        view2131230755.setOnClickListener(null);
        view2131230755 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
    }
}
