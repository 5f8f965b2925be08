/*
 * Binds UserBindBankCardActivity to its layout by looking up the card-number field, the owner
 * field and the bank-name label under a root view and assigning them to the activity. The back and
 * commit buttons get listeners that call the activity's click method. unbind may run only once: it
 * nulls the three view fields, detaches both listeners and drops the button references.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserBindBankCardActivity_ViewBinding implements Unbinder {
  private UserBindBankCardActivity target;

  private View backBtn;

  private View commitBtn;

  @UiThread
  public UserBindBankCardActivity_ViewBinding(UserBindBankCardActivity target) {
    // Uses the window decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBindBankCardActivity_ViewBinding(final UserBindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.user_bind_bank_number, "field 'etCardNumber'", EditText.class);
    target.etCardOwner = Utils.findRequiredViewAsType(source, R.id.user_bind_bank_owner, "field 'etCardOwner'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.user_bind_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    commitBtn = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, which
    // guards commit against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBindBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNumber = null;
    target.etCardOwner = null;
    target.tvBankName = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
    commitBtn.setOnClickListener(null);
    commitBtn = null;
  }
}
