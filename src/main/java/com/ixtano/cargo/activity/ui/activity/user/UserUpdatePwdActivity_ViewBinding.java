/*
 * Binds the change-password screen. Three EditText fields and the send-code TextView are assigned
 * on the activity. The send-code, back and commit buttons each get a debouncing listener that
 * calls the activity's click. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls the fields, removes the listeners and throws if the bindings were already
 * cleared.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserUpdatePwdActivity_ViewBinding implements Unbinder {
  private UserUpdatePwdActivity target;

  private View viewLoginSendVcodeBtn;
  private View viewBackBtn;
  private View viewCommitBtn;

  public UserUpdatePwdActivity_ViewBinding(UserUpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdatePwdActivity_ViewBinding(final UserUpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.login_user_phone, "field 'etUserName'", EditText.class);
    target.etVCode = Utils.findRequiredViewAsType(source, R.id.login_user_vcode, "field 'etVCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_user_password, "field 'etPassword'", EditText.class);
    // The send-code view is both a field and a click target. It is found once, cast to TextView
    // for the field, and kept in viewLoginSendVcodeBtn so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
    target.btnSendVCode = Utils.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'", TextView.class);
    viewLoginSendVcodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserUpdatePwdActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of writing to an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etVCode = null;
    target.etPassword = null;
    target.btnSendVCode = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    viewLoginSendVcodeBtn.setOnClickListener(null);
    viewLoginSendVcodeBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
