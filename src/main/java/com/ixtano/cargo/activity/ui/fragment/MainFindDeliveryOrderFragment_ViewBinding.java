/*
 * Attaches MainFindDeliveryOrderFragment's view fields to views found in an inflated layout,
 * routes clicks on seven views to the fragment's click method, and detaches all of this on unbind.
 * The constructor looks up each id under source and checks its view type. It writes the result
 * into the fragment, and for a clickable view also keeps the view in a private field so unbind can
 * later clear its listener. The fragment stays bound from construction until unbind, which may be
 * called only once.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class MainFindDeliveryOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private MainFindDeliveryOrderFragment target;

  /**
   * Each m...View field holds a clicked view only so unbind can remove its listener from that same
   * view.
   */
  private View mBtnFilterType1View;

  private View mBtnFilterType2View;

  private View mBtnFilterType3View;

  private View mBtnFilterType4View;

  private View mMyGoodsBtnView;

  private View mGoodsBtnView;

  private View mBtnClearView;

  public MainFindDeliveryOrderFragment_ViewBinding(final MainFindDeliveryOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error carrying the quoted description when the id is absent
    // under source or the view has another type, so a layout lacking any of these ids cannot be
    // bound.
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.find_delivery_list_refreshlayout2, "field 'refreshLayout2'", BGARefreshLayout.class);
    target.lvOrderList2 = Utils.findRequiredViewAsType(source, R.id.find_delivery_list_listview2, "field 'lvOrderList2'", RecyclerView.class);
    // A plain lookup followed by castView lets one found view serve as both the typed fragment
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.find_delivery_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = Utils.castView(view, R.id.find_delivery_filter_type_btn1, "field 'btnFilterType1'", TextView.class);
    mBtnFilterType1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
    // listener here ends in the fragment's single click method, which must tell the views apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_delivery_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = Utils.castView(view, R.id.find_delivery_filter_type_btn2, "field 'btnFilterType2'", TextView.class);
    mBtnFilterType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_delivery_filter_type_btn3, "field 'btnFilterType3' and method 'click'");
    target.btnFilterType3 = Utils.castView(view, R.id.find_delivery_filter_type_btn3, "field 'btnFilterType3'", TextView.class);
    mBtnFilterType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_delivery_filter_type_btn4, "field 'btnFilterType4' and method 'click'");
    target.btnFilterType4 = Utils.castView(view, R.id.find_delivery_filter_type_btn4, "field 'btnFilterType4'", TextView.class);
    mBtnFilterType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filters_conatiner, "field 'llFilterContainer'", LinearLayout.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'llFilters'", LinearLayout.class);
    target.dialogCover = Utils.findRequiredView(source, R.id.dialog_cover, "field 'dialogCover'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mygoods_station, "field 'myGoodsBtn' and method 'click'");
    target.myGoodsBtn = Utils.castView(view, R.id.btn_mygoods_station, "field 'myGoodsBtn'", TextView.class);
    mMyGoodsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_station, "field 'goodsBtn' and method 'click'");
    target.goodsBtn = Utils.castView(view, R.id.btn_goods_station, "field 'goodsBtn'", TextView.class);
    mGoodsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The clear button has no fragment field and is bound only for its click, so unbind has just
    // its listener to remove.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'click'");
    mBtnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFindDeliveryOrderFragment target = this.target;
    // A second call reaches this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment keeps no reference to the released view
    // hierarchy.
    target.refreshLayout2 = null;
    target.lvOrderList2 = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.btnFilterType3 = null;
    target.btnFilterType4 = null;
    target.llFilterContainer = null;
    target.llFilters = null;
    target.dialogCover = null;
    target.tvEmpty = null;
    target.myGoodsBtn = null;
    target.goodsBtn = null;

    // Listeners are removed before each view is dropped, because every anonymous listener holds
    // the fragment through target.
    mBtnFilterType1View.setOnClickListener(null);
    mBtnFilterType1View = null;
    mBtnFilterType2View.setOnClickListener(null);
    mBtnFilterType2View = null;
    mBtnFilterType3View.setOnClickListener(null);
    mBtnFilterType3View = null;
    mBtnFilterType4View.setOnClickListener(null);
    mBtnFilterType4View = null;
    mMyGoodsBtnView.setOnClickListener(null);
    mMyGoodsBtnView = null;
    mGoodsBtnView.setOnClickListener(null);
    mGoodsBtnView = null;
    mBtnClearView.setOnClickListener(null);
    mBtnClearView = null;
  }
}
