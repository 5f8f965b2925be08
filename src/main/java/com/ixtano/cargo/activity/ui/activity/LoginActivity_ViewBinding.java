/*
 * Connects LoginActivity's view fields and its click method to the views of the current layout.
 * The constructor looks up each view by id, assigns the typed views into the activity's fields,
 * and routes nine clickable views to LoginActivity.click. unbind reverses this by clearing the
 * fields and detaching the listeners. A binding can be cleared only once; a second unbind throws.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled in unbind; a null target marks the binding as already
     * cleared.
     */
    private LoginActivity target;

    /**
     * Each view given a click listener is kept here so unbind can detach it later.
     */
    private View view2131231204;
    private View view2131231203;
    private View view2131231201;
    private View view2131230790;
    private View view2131230787;
    private View view2131230755;
    private View view2131230786;
    private View view2131231368;
    private View view2131230837;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the whole window hierarchy. The lookups below throw when an id is absent,
        // so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the id and casts the view. The quoted description is used
        // in the exception message when the view is missing or of another type.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.login_user_phone, "field 'etUserName'", EditText.class);
        target.etUserName2 = Utils.findRequiredViewAsType(source, R.id.login_user_phone_password, "field 'etUserName2'", EditText.class);
        target.etUserPassword = Utils.findRequiredViewAsType(source, R.id.login_user_password, "field 'etUserPassword'", EditText.class);
        target.etVCode = Utils.findRequiredViewAsType(source, R.id.login_user_vcode, "field 'etVCode'", EditText.class);
        target.etOriginPwd = Utils.findRequiredViewAsType(source, R.id.et_origin_pwd, "field 'etOriginPwd'", EditText.class);
        target.etRecommandPhone = Utils.findRequiredViewAsType(source, R.id.login_recommander_phone, "field 'etRecommandPhone'", EditText.class);
        // A view that is both a field and a click target is found once. castView then assigns the
        // typed field, and the same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
        target.btnSendVCode = Utils.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'", TextView.class);
        view2131231204 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to the single
        // click method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.linlayLoginVCode = Utils.findRequiredViewAsType(source, R.id.login_user_vcode_linlay, "field 'linlayLoginVCode'", LinearLayout.class);
        target.linlayLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_user_password_linlay, "field 'linlayLoginPassword'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_type_btn_vcode, "field 'btnLoginVCode' and method 'click'");
        target.btnLoginVCode = Utils.castView(view, R.id.login_type_btn_vcode, "field 'btnLoginVCode'", TextView.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_type_btn_password, "field 'btnLoginPassword' and method 'click'");
        target.btnLoginPassword = Utils.castView(view, R.id.login_type_btn_password, "field 'btnLoginPassword'", TextView.class);
        view2131231201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_password_btn, "field 'btnResetPwd' and method 'click'");
        target.btnResetPwd = Utils.castView(view, R.id.reset_password_btn, "field 'btnResetPwd'", TextView.class);
        view2131231368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llRecommand = Utils.findRequiredViewAsType(source, R.id.ll_recommand, "field 'llRecommand'", LinearLayout.class);
        // Click-only views are not assigned to any LoginActivity field; only the listener and the
        // reference kept for unbind are set.
        view = Utils.findRequiredView(source, R.id.btn_private, "method 'click'");
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'click'");
        view2131230786 = view;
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
        view = Utils.findRequiredView(source, R.id.btn_wangshan, "method 'click'");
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
        // Copies target to a local first so the field can be nulled before the activity's fields
        // are cleared.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etUserName2 = null;
        target.etUserPassword = null;
        target.etVCode = null;
        target.etOriginPwd = null;
        target.etRecommandPhone = null;
        target.btnSendVCode = null;
        target.linlayLoginVCode = null;
        target.linlayLoginPassword = null;
        target.btnLoginVCode = null;
        target.btnLoginPassword = null;
        target.btnResetPwd = null;
        target.llRecommand = null;

        // Detaching drops the anonymous listeners, which hold a reference to target, so the views
        // no longer keep the activity reachable.
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131231201.setOnClickListener(null);
        view2131231201 = null;
        view2131231368.setOnClickListener(null);
        view2131231368 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230786.setOnClickListener(null);
        view2131230786 = null;
        view2131230755.setOnClickListener(null);
        view2131230755 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
    }
}
