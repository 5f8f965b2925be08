/*
 * Wires UserBankCardListActivity to its layout by finding the RecyclerView field and the back and
 * add buttons under a root view, and forwards both buttons' clicks to the activity's click method.
 * unbind reverses this once: it clears the list field, detaches and drops the listeners, and
 * throws if the binding was already cleared.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserBankCardListActivity_ViewBinding implements Unbinder {
  private UserBankCardListActivity target;

  private View backBtn;

  private View addBtn;

  @UiThread
  public UserBankCardListActivity_ViewBinding(UserBankCardListActivity target) {
    // Searches the activity's decor view, so the content layout must be in place before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankCardListActivity_ViewBinding(final UserBankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.lvUserBank = Utils.findRequiredViewAsType(source, R.id.user_bank_card_listview, "field 'lvUserBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'click'");
    addBtn = view;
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
    UserBankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail at the check above instead of
    // touching fields that are already null.
    this.target = null;

    target.lvUserBank = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
    addBtn.setOnClickListener(null);
    addBtn = null;
  }
}
