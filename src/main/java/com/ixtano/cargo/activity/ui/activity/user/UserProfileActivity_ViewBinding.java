/*
 * Binds UserProfileActivity's ten display views, seven tappable rows and two container layouts to
 * views in its layout. It wires thirteen clickable views to the activity's single click method,
 * which must tell them apart by id. The thirteen are the seven rows plus back, logout, the area
 * row, the address row, the verify button and the update-password view. Each listener is
 * debounced. unbind clears all nineteen activity fields and detaches all thirteen listeners, and
 * may run only once.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * Each clickable view is stored here so unbind can detach its listener. Rows that are also
   * activity fields still need an entry, because unbind nulls the activity fields before it
   * removes the listeners.
   */
  private View viewUserProfileUserIdcardRellay;
  private View viewUserProfileUserNameRellay;
  private View viewDeliveryOrderDetailPublishIssuerIconRellay;
  private View viewUserProfileCompanyNameRellay;
  private View viewUserProfileCompanyLisencenoRellay;
  private View viewUserProfileIdcardPhotoRellay;
  private View viewUserProfileCompanyLisenceFileRellay;
  private View viewBackBtn;
  private View viewLogoutBtn;
  private View viewUserProfileUserAreaRellay;
  private View viewUserProfileUserAddressRellay;
  private View viewUserProfileVerifyBtn;
  private View viewUserProfileUpdatePwd;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Searches the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is missing or the view
    // has the wrong type; here the type is SimpleDraweeView.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_publish_issuer_icon, "field 'ivUserIcon'", SimpleDraweeView.class);
    target.tvUserArea = Utils.findRequiredViewAsType(source, R.id.user_profile_user_area, "field 'tvUserArea'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_profile_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.user_profile_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.user_profile_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyLisenceNo = Utils.findRequiredViewAsType(source, R.id.user_profile_company_lisenceno, "field 'tvCompanyLisenceNo'", TextView.class);
    target.tvCompanyLisenceFile = Utils.findRequiredViewAsType(source, R.id.user_profile_company_lisenceFile, "field 'tvCompanyLisenceFile'", TextView.class);
    target.tvIdcardPhoto = Utils.findRequiredViewAsType(source, R.id.user_profile_idcard_photo, "field 'tvIdcardPhoto'", TextView.class);
    target.tvUserIdCard = Utils.findRequiredViewAsType(source, R.id.user_profile_user_idcard, "field 'tvUserIdCard'", TextView.class);
    target.tvUserIconStatus = Utils.findRequiredViewAsType(source, R.id.user_profile_icon_status, "field 'tvUserIconStatus'", TextView.class);
    // For each tappable row, one lookup serves both the activity field and the listener. castView
    // throws unless the view is a RelativeLayout, so the field and the listener always refer to
    // the same object.
    view = Utils.findRequiredView(source, R.id.user_profile_user_idcard_rellay, "field 'rellayIdcard' and method 'click'");
    target.rellayIdcard = Utils.castView(view, R.id.user_profile_user_idcard_rellay, "field 'rellayIdcard'", RelativeLayout.class);
    viewUserProfileUserIdcardRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern as the row above: one lookup, cast into the field, remembered for unbind, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.user_profile_user_name_rellay, "field 'rellayUserName' and method 'click'");
    target.rellayUserName = Utils.castView(view, R.id.user_profile_user_name_rellay, "field 'rellayUserName'", RelativeLayout.class);
    viewUserProfileUserNameRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The icon row follows the same pattern; its id differs from the other rows, but taps still go
    // to click.
    view = Utils.findRequiredView(source, R.id.delivery_order_detail_publish_issuer_icon_rellay, "field 'rellayUserIcon' and method 'click'");
    target.rellayUserIcon = Utils.castView(view, R.id.delivery_order_detail_publish_issuer_icon_rellay, "field 'rellayUserIcon'", RelativeLayout.class);
    viewDeliveryOrderDetailPublishIssuerIconRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_company_name_rellay, "field 'rellayCompanyName' and method 'click'");
    target.rellayCompanyName = Utils.castView(view, R.id.user_profile_company_name_rellay, "field 'rellayCompanyName'", RelativeLayout.class);
    viewUserProfileCompanyNameRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_company_lisenceno_rellay, "field 'rellayCompanyLisenceNo' and method 'click'");
    target.rellayCompanyLisenceNo = Utils.castView(view, R.id.user_profile_company_lisenceno_rellay, "field 'rellayCompanyLisenceNo'", RelativeLayout.class);
    viewUserProfileCompanyLisencenoRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_idcard_photo_rellay, "field 'rellayIdcardPhoto' and method 'click'");
    target.rellayIdcardPhoto = Utils.castView(view, R.id.user_profile_idcard_photo_rellay, "field 'rellayIdcardPhoto'", RelativeLayout.class);
    viewUserProfileIdcardPhotoRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This is the last of the seven rows that are both a field and a click source.
    view = Utils.findRequiredView(source, R.id.user_profile_company_lisenceFile_rellay, "field 'rellayCompanyLisenceFile' and method 'click'");
    target.rellayCompanyLisenceFile = Utils.castView(view, R.id.user_profile_company_lisenceFile_rellay, "field 'rellayCompanyLisenceFile'", RelativeLayout.class);
    viewUserProfileCompanyLisenceFileRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two containers are bound as fields only and get no listener, so taps on them never
    // reach click.
    target.rellayUserVerify = Utils.findRequiredViewAsType(source, R.id.user_profile_verify_rellay, "field 'rellayUserVerify'", RelativeLayout.class);
    target.linlayCompanyDetail = Utils.findRequiredViewAsType(source, R.id.user_company_detail_linlay, "field 'linlayCompanyDetail'", LinearLayout.class);
    // From here on, views get a listener but no activity field, so the activity can only
    // distinguish them by id inside click.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'click'");
    viewLogoutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The area and address rows are click-only. The area text is shown through tvUserArea, which
    // is bound separately above.
    view = Utils.findRequiredView(source, R.id.user_profile_user_area_rellay, "method 'click'");
    viewUserProfileUserAreaRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_user_address_rellay, "method 'click'");
    viewUserProfileUserAddressRellay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The verify button has its own listener, separate from rellayUserVerify, which has none.
    view = Utils.findRequiredView(source, R.id.user_profile_verify_btn, "method 'click'");
    viewUserProfileVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_update_pwd, "method 'click'");
    viewUserProfileUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's nineteen view fields are cleared first, so the activity no longer holds views
    // from the unbound layout.
    target.ivUserIcon = null;
    target.tvUserArea = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvCompanyName = null;
    target.tvCompanyLisenceNo = null;
    target.tvCompanyLisenceFile = null;
    target.tvIdcardPhoto = null;
    target.tvUserIdCard = null;
    target.tvUserIconStatus = null;
    target.rellayIdcard = null;
    target.rellayUserName = null;
    target.rellayUserIcon = null;
    target.rellayCompanyName = null;
    target.rellayCompanyLisenceNo = null;
    target.rellayIdcardPhoto = null;
    target.rellayCompanyLisenceFile = null;
    target.rellayUserVerify = null;
    target.linlayCompanyDetail = null;

    // Each listener is removed before its reference is dropped. Otherwise the anonymous listener,
    // which captures target, would keep the activity reachable from a view that outlives it.
    viewUserProfileUserIdcardRellay.setOnClickListener(null);
    viewUserProfileUserIdcardRellay = null;
    viewUserProfileUserNameRellay.setOnClickListener(null);
    viewUserProfileUserNameRellay = null;
    viewDeliveryOrderDetailPublishIssuerIconRellay.setOnClickListener(null);
    viewDeliveryOrderDetailPublishIssuerIconRellay = null;
    viewUserProfileCompanyNameRellay.setOnClickListener(null);
    viewUserProfileCompanyNameRellay = null;
    viewUserProfileCompanyLisencenoRellay.setOnClickListener(null);
    viewUserProfileCompanyLisencenoRellay = null;
    viewUserProfileIdcardPhotoRellay.setOnClickListener(null);
    viewUserProfileIdcardPhotoRellay = null;
    viewUserProfileCompanyLisenceFileRellay.setOnClickListener(null);
    viewUserProfileCompanyLisenceFileRellay = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLogoutBtn.setOnClickListener(null);
    viewLogoutBtn = null;
    viewUserProfileUserAreaRellay.setOnClickListener(null);
    viewUserProfileUserAreaRellay = null;
    viewUserProfileUserAddressRellay.setOnClickListener(null);
    viewUserProfileUserAddressRellay = null;
    viewUserProfileVerifyBtn.setOnClickListener(null);
    viewUserProfileVerifyBtn = null;
    // The update-password view is the last of the thirteen listener holders; each one is detached
    // in the same order it was bound.
    viewUserProfileUpdatePwd.setOnClickListener(null);
    viewUserProfileUpdatePwd = null;
  }
}
