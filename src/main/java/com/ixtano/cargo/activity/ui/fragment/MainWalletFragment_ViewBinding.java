/*
 * Connects MainWalletFragment's annotated fields and its btnClicked handler to the views of an
 * inflated layout. The constructor looks up each required view by id, assigns the six display
 * fields, and attaches a debouncing click listener to nine views that all forward to btnClicked.
 * It keeps its own reference to each clickable view so that unbind can later remove those
 * listeners. unbind must be called at most once: it clears the fragment's fields, detaches every
 * listener and drops the fragment reference.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainWalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private MainWalletFragment target;

  /**
   * The nine view fields below exist only so unbind can remove the listeners it attached; the
   * fragment itself does not hold these views.
   */
  private View viewRecommandGift;

  private View viewBankCard;

  private View viewBillDetail;

  private View viewOrderList;

  private View viewRecommandDetail;

  private View viewDetail;

  private View viewChargeout;

  private View viewRecommand;

  private View viewChargeIn;

  public MainWalletFragment_ViewBinding(final MainWalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted description appears in that error message.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvMonthPayed = Utils.findRequiredViewAsType(source, R.id.tv_month_payed, "field 'tvMonthPayed'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending_pay, "field 'tvPending'", TextView.class);
    target.tvRecommand = Utils.findRequiredViewAsType(source, R.id.tv_recommand, "field 'tvRecommand'", TextView.class);
    // The gift view is both a field and a click target, so it is looked up once as a plain View.
    // castView then checks its type before it is stored in ivRecommand.
    view = Utils.findRequiredView(source, R.id.btn_recommand_gift, "field 'ivRecommand' and method 'btnClicked'");
    target.ivRecommand = Utils.castView(view, R.id.btn_recommand_gift, "field 'ivRecommand'", SimpleDraweeView.class);
    viewRecommandGift = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been released. A double tap therefore calls btnClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    // tv_week2 is bound here and written in responseSuccess, but it has no listener.
    target.tv_week2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tv_week2'", TextView.class);
    // The remaining ids are click targets only. Each one keeps the reused local view in its own
    // field so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'btnClicked'");
    viewBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill_detail, "method 'btnClicked'");
    viewBillDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_list, "method 'btnClicked'");
    viewOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommand_detail, "method 'btnClicked'");
    viewRecommandDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'btnClicked'");
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chargeout, "method 'btnClicked'");
    viewChargeout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommand, "method 'btnClicked'");
    viewRecommand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge_in, "method 'btnClicked'");
    viewChargeIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainWalletFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the views it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means any later call to unbind hits the check above.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.tvBalance = null;
    target.tvMonthPayed = null;
    target.tvPending = null;
    target.tvRecommand = null;
    target.ivRecommand = null;
    target.tv_week2 = null;

    // Removing each listener releases the anonymous listener, which captured target, before the
    // view reference is dropped.
    viewRecommandGift.setOnClickListener(null);
    viewRecommandGift = null;
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewBillDetail.setOnClickListener(null);
    viewBillDetail = null;
    viewOrderList.setOnClickListener(null);
    viewOrderList = null;
    viewRecommandDetail.setOnClickListener(null);
    viewRecommandDetail = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewChargeout.setOnClickListener(null);
    viewChargeout = null;
    viewRecommand.setOnClickListener(null);
    viewRecommand = null;
    viewChargeIn.setOnClickListener(null);
    viewChargeIn = null;
  }
}
