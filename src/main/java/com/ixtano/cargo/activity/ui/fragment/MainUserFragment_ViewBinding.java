/*
 * Connects MainUserFragment to its inflated layout. The constructor looks up each required view by
 * id in source, stores six of them in the fragment's fields, and hooks fourteen views to the
 * fragment's single click(View) method through debouncing listeners. unbind() reverses this: it
 * clears those six fields, detaches every listener and drops the kept views, and it may run only
 * once per binding. The constructor must run before the fragment reads those fields, and they are
 * null again after unbind().
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets this to null, and a null value means the bindings are
   * already cleared.
   */
  private MainUserFragment target;

  /**
   * Each of these fourteen fields keeps a view that received a click listener, only so unbind()
   * can detach that listener and drop the reference. Views bound to a fragment field alone are not
   * kept here.
   */
  private View viewProfileMenuUserIcon;
  private View viewProfileMenuUserAuthStatus;
  private View viewProfileMenuDeliveryOrderBtn;
  private View viewProfileMenuShopBtn;
  private View viewProfileMenuNotificationBtn;
  private View viewProfileMenuUserOrderCountRellay;
  private View viewProfileMenuHelpBtn;
  private View viewProfileMenuFeedbackBtn;
  private View viewProfileMenuAboutBtn;
  private View viewProfileMenuUserBalanceRellay;
  private View viewProfileMenuUserGoodsRellay;
  private View viewProfileMenuSoundBtn;
  private View viewProfileMenuDriverBtn;
  private View viewProfileMenuFollowDriverBtn;

  public MainUserFragment_ViewBinding(final MainUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.profile_menu_user_icon, "field 'ivUserIcon' and method 'click'");
    // castView checks that the found view is a SimpleDraweeView and throws otherwise, so a layout
    // with a different widget type fails at bind time rather than later.
    target.ivUserIcon = Utils.castView(view, R.id.profile_menu_user_icon, "field 'ivUserIcon'", SimpleDraweeView.class);
    viewProfileMenuUserIcon = view;
    // Every listener in this constructor forwards to the same target.click and passes the clicked
    // view, so click has to tell the views apart by that argument. The debouncing base class drops
    // clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound to a field only, with no listener, so this view is not kept for unbind().
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus' and method 'click'");
    target.tvVerifyStatus = Utils.castView(view, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus'", TextView.class);
    viewProfileMenuUserAuthStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_balance, "field 'tvBalance'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_goods, "field 'tvGoods'", TextView.class);
    // Listener only: the fragment has no field for this view, so nothing is assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.profile_menu_delivery_order_btn, "method 'click'");
    viewProfileMenuDeliveryOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_shop_btn, "method 'click'");
    viewProfileMenuShopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_notification_btn, "method 'click'");
    viewProfileMenuNotificationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_user_order_count_rellay, "method 'click'");
    viewProfileMenuUserOrderCountRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_help_btn, "method 'click'");
    viewProfileMenuHelpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_feedback_btn, "method 'click'");
    viewProfileMenuFeedbackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_about_btn, "method 'click'");
    viewProfileMenuAboutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_user_balance_rellay, "method 'click'");
    viewProfileMenuUserBalanceRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_user_goods_rellay, "method 'click'");
    viewProfileMenuUserGoodsRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_sound_btn, "method 'click'");
    viewProfileMenuSoundBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_driver_btn, "method 'click'");
    viewProfileMenuDriverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_menu_follow_driver_btn, "method 'click'");
    viewProfileMenuFollowDriverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainUserFragment target = this.target;
    // A second unbind() on the same binding fails here, because the first call nulls target before
    // it clears anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, fragment code running after unbind() sees null instead of
    // views from the released layout.
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvVerifyStatus = null;
    target.tvBalance = null;
    target.tvOrderCount = null;
    target.tvGoods = null;

    // Each anonymous listener captures target, so removing it also drops the view's path back to
    // the fragment. The view field is nulled afterwards.
    viewProfileMenuUserIcon.setOnClickListener(null);
    viewProfileMenuUserIcon = null;
    viewProfileMenuUserAuthStatus.setOnClickListener(null);
    viewProfileMenuUserAuthStatus = null;
    viewProfileMenuDeliveryOrderBtn.setOnClickListener(null);
    viewProfileMenuDeliveryOrderBtn = null;
    viewProfileMenuShopBtn.setOnClickListener(null);
    viewProfileMenuShopBtn = null;
    viewProfileMenuNotificationBtn.setOnClickListener(null);
    viewProfileMenuNotificationBtn = null;
    viewProfileMenuUserOrderCountRellay.setOnClickListener(null);
    viewProfileMenuUserOrderCountRellay = null;
    viewProfileMenuHelpBtn.setOnClickListener(null);
    viewProfileMenuHelpBtn = null;
    viewProfileMenuFeedbackBtn.setOnClickListener(null);
    viewProfileMenuFeedbackBtn = null;
    viewProfileMenuAboutBtn.setOnClickListener(null);
    viewProfileMenuAboutBtn = null;
    viewProfileMenuUserBalanceRellay.setOnClickListener(null);
    viewProfileMenuUserBalanceRellay = null;
    viewProfileMenuUserGoodsRellay.setOnClickListener(null);
    viewProfileMenuUserGoodsRellay = null;
    viewProfileMenuSoundBtn.setOnClickListener(null);
    viewProfileMenuSoundBtn = null;
    viewProfileMenuDriverBtn.setOnClickListener(null);
    viewProfileMenuDriverBtn = null;
    viewProfileMenuFollowDriverBtn.setOnClickListener(null);
    viewProfileMenuFollowDriverBtn = null;
  }
}
