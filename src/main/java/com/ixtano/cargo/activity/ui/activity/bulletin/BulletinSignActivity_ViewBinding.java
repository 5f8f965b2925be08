/*
 * Wires BulletinSignActivity to its layout: it looks up each bound view under a root, assigns it
 * to the activity's field, and routes clicks on five views to the activity's click method. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses the work by
 * clearing the fields and click listeners, and it may run only once.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinSignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private BulletinSignActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view2131231728;

  private View view2131231729;

  private View view2131230755;

  private View view2131230837;

  private View view2131230802;

  public BulletinSignActivity_ViewBinding(BulletinSignActivity target) {
    // Binding uses the activity's whole window, so all the ids must be present in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BulletinSignActivity_ViewBinding(final BulletinSignActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.user_sign_name_image1, "field 'ivName1' and method 'click'");
    target.ivName1 = Utils.castView(view, R.id.user_sign_name_image1, "field 'ivName1'", SimpleDraweeView.class);
    view2131231728 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in a burst before it re-enables
    // itself, then forwards to the activity's single click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sign_name_image2, "field 'ivName2' and method 'click'");
    target.ivName2 = Utils.castView(view, R.id.user_sign_name_image2, "field 'ivName2'", SimpleDraweeView.class);
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views get fields only and no listeners.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.etDeliverWeight = Utils.findRequiredViewAsType(source, R.id.et_deliver_weight, "field 'etDeliverWeight'", EditText.class);
    target.etDisChargeWeight = Utils.findRequiredViewAsType(source, R.id.et_discharge_weight, "field 'etDisChargeWeight'", EditText.class);
    target.tvSumAmount = Utils.findRequiredViewAsType(source, R.id.tv_sum_amount, "field 'tvSumAmount'", TextView.class);
    target.llUnfixFee = Utils.findRequiredViewAsType(source, R.id.ll_unfix_fee, "field 'llUnfixFee'", LinearLayout.class);
    target.glFixFee = Utils.findRequiredViewAsType(source, R.id.gl_fix_fee, "field 'glFixFee'", GridLayout.class);
    target.tvSumUnfinxFee = Utils.findRequiredViewAsType(source, R.id.tv_sum_unfix_fee, "field 'tvSumUnfinxFee'", TextView.class);
    target.tvSumFixFee = Utils.findRequiredViewAsType(source, R.id.tv_sum_fix_fee, "field 'tvSumFixFee'", TextView.class);
    target.etRealAmount = Utils.findRequiredViewAsType(source, R.id.et_real_amount, "field 'etRealAmount'", EditText.class);
    target.tvAmountWithTax = Utils.findRequiredViewAsType(source, R.id.tv_amount_with_tax, "field 'tvAmountWithTax'", TextView.class);
    // The buttons get listeners only and no field.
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
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulletinSignActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from using views after unbinding.
    target.ivName1 = null;
    target.ivName2 = null;
    target.tvTags = null;
    target.tvCarNo = null;
    target.tvOrderPrice = null;
    target.etDeliverWeight = null;
    target.etDisChargeWeight = null;
    target.tvSumAmount = null;
    target.llUnfixFee = null;
    target.glFixFee = null;
    target.tvSumUnfinxFee = null;
    target.tvSumFixFee = null;
    target.etRealAmount = null;
    target.tvAmountWithTax = null;

    // Removing the listeners drops their references to the activity.
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
