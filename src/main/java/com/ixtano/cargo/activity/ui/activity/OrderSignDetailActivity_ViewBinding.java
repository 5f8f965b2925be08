/*
 * Connects OrderSignDetailActivity to its layout. The constructor finds the four image views by
 * id, assigns them to the activity's fields, and wires the back button to the activity's click
 * method. unbind reverses both and may be called only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSignDetailActivity_ViewBinding implements Unbinder {
  private OrderSignDetailActivity target;

  private View view7f080023;

  public OrderSignDetailActivity_ViewBinding(OrderSignDetailActivity target) {
    // Searches from the window's decor view, so the content layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSignDetailActivity_ViewBinding(final OrderSignDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img1 = Utils.findRequiredViewAsType(source, R.id.user_sign_card1_image, "field 'img1'", SimpleDraweeView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.user_sign_card2_image, "field 'img2'", SimpleDraweeView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.user_sign_card3_image, "field 'img3'", SimpleDraweeView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.user_sign_card4_image, "field 'img4'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSignDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Removing the listener drops the reference from the button back to the activity.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
  }
}
