/*
 * Connects MainShopFragment to its root view. It fills viewPager and etSearch, then gives fourteen
 * views a debouncing click listener, each forwarding to the fragment's single click method, which
 * must tell them apart by id. unbind reverses every step.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class MainShopFragment_ViewBinding implements Unbinder {
  private MainShopFragment target;

  /**
   * Each field keeps one clicked view only so that unbind can detach its listener.
   */
  private View viewShopPointBtn;
  private View viewShopMakeCardBtn;
  private View viewNotificationBtn;
  private View viewShopFragmentUserQrcodeBtn;
  private View viewShopFragmentUserPointBtn;
  private View viewShopFragmentCheckQrcodeBtn;
  private View viewShopTabBtn1;
  private View viewShopTabBtn2;
  private View viewShopTabBtn3;
  private View viewShopTabBtn4;
  private View viewShopBuyGasolineBtn;
  private View viewShopBuyArticlesBtn;
  private View viewShopEtcBtn;
  private View viewShopLeisureBtn;

  /**
   * There is no constructor taking only the fragment, so the caller must pass the fragment's
   * inflated root.
   */
  public MainShopFragment_ViewBinding(final MainShopFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_fragment_viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.shop_search_edittext, "field 'etSearch'", EditText.class);
    // Like every button below, this one is required; a missing id throws with a message naming
    // click.
    view = Utils.findRequiredView(source, R.id.shop_point_btn, "method 'click'");
    viewShopPointBtn = view;
    // All these debouncing listeners share one gate, so a tap on one button blocks taps on the
    // others until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same wiring as above, for the card button.
    view = Utils.findRequiredView(source, R.id.shop_make_card_btn, "method 'click'");
    viewShopMakeCardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same wiring, for the notification button.
    view = Utils.findRequiredView(source, R.id.notification_btn, "method 'click'");
    viewNotificationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three user-area buttons follow, each wired the same way.
    view = Utils.findRequiredView(source, R.id.shop_fragment_user_qrcode_btn, "method 'click'");
    viewShopFragmentUserQrcodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_fragment_user_point_btn, "method 'click'");
    viewShopFragmentUserPointBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_fragment_check_qrcode_btn, "method 'click'");
    viewShopFragmentCheckQrcodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four tabs are bound one by one to the same handler; click decides which tab it was from
    // the id.
    view = Utils.findRequiredView(source, R.id.shop_tab_btn1, "method 'click'");
    viewShopTabBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tab_btn2, "method 'click'");
    viewShopTabBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tab_btn3, "method 'click'");
    viewShopTabBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tab_btn4, "method 'click'");
    viewShopTabBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The last four service buttons follow, again with the same handler.
    view = Utils.findRequiredView(source, R.id.shop_buy_gasoline_btn, "method 'click'");
    viewShopBuyGasolineBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_buy_articles_btn, "method 'click'");
    viewShopBuyArticlesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_etc_btn, "method 'click'");
    viewShopEtcBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_leisure_btn, "method 'click'");
    viewShopLeisureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainShopFragment target = this.target;
    // A second unbind throws; target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's bound fields are cleared before the listeners.
    target.viewPager = null;
    target.etSearch = null;

    // Detaching each listener drops the view's reference to the fragment.
    viewShopPointBtn.setOnClickListener(null);
    viewShopPointBtn = null;
    viewShopMakeCardBtn.setOnClickListener(null);
    viewShopMakeCardBtn = null;
    viewNotificationBtn.setOnClickListener(null);
    viewNotificationBtn = null;
    viewShopFragmentUserQrcodeBtn.setOnClickListener(null);
    viewShopFragmentUserQrcodeBtn = null;
    viewShopFragmentUserPointBtn.setOnClickListener(null);
    viewShopFragmentUserPointBtn = null;
    viewShopFragmentCheckQrcodeBtn.setOnClickListener(null);
    viewShopFragmentCheckQrcodeBtn = null;
    viewShopTabBtn1.setOnClickListener(null);
    viewShopTabBtn1 = null;
    viewShopTabBtn2.setOnClickListener(null);
    viewShopTabBtn2 = null;
    viewShopTabBtn3.setOnClickListener(null);
    viewShopTabBtn3 = null;
    viewShopTabBtn4.setOnClickListener(null);
    viewShopTabBtn4 = null;
    viewShopBuyGasolineBtn.setOnClickListener(null);
    viewShopBuyGasolineBtn = null;
    viewShopBuyArticlesBtn.setOnClickListener(null);
    viewShopBuyArticlesBtn = null;
    viewShopEtcBtn.setOnClickListener(null);
    viewShopEtcBtn = null;
    viewShopLeisureBtn.setOnClickListener(null);
    viewShopLeisureBtn = null;
  }
}
