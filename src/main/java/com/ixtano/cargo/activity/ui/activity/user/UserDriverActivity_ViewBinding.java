/*
 * Connects UserDriverActivity's annotated fields to views in its layout and routes clicks on both
 * tabs and the back button to its click method. The constructor looks up each view by id and
 * assigns it to the activity. It keeps the clickable views so that unbind can detach their
 * listeners and clear the fields, and unbind may run only once.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserDriverActivity_ViewBinding implements Unbinder {
  private UserDriverActivity target;

  private View viewBack;

  private View viewTab1;

  private View viewTab2;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public UserDriverActivity_ViewBinding(UserDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDriverActivity_ViewBinding(final UserDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    target.lvUserDriver = Utils.findRequiredViewAsType(source, R.id.user_driver_listview, "field 'lvUserDriver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = Utils.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'", TextView.class);
    viewTab1 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = Utils.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvVerifyedCount = Utils.findRequiredViewAsType(source, R.id.user_driver_verifyed_count, "field 'tvVerifyedCount'", TextView.class);
    // The back button is wired only for clicks, so no field receives it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDriverActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUserDriver = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.tvVerifyedCount = null;

    // Detaching the listeners removes the anonymous classes' references to the activity from views
    // that may outlive it.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
