/*
 * Binds the bill details screen. It assigns the RecyclerView field on the activity and sends
 * back-button clicks through a debouncing listener to click. unbind clears the field and the
 * listener, and throws if it is called twice.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserTotalListActivity_ViewBinding implements Unbinder {
  private UserTotalListActivity target;

  private View viewBackBtn;

  public UserTotalListActivity_ViewBinding(UserTotalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserTotalListActivity_ViewBinding(final UserTotalListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
    // bindView can use lvUserAccount without a null check.
    target.lvUserAccount = Utils.findRequiredViewAsType(source, R.id.user_account_listview, "field 'lvUserAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserTotalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUserAccount = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
