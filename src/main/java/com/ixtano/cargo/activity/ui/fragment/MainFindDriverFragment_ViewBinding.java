/*
 * Binds MainFindDriverFragment's refresh layout, list and four filter buttons to views found by id
 * in the inflated layout, and sends clicks on the four buttons to the fragment's click method.
 * unbind reverses this once: it clears the fragment fields and the listeners, and a second call
 * throws.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class MainFindDriverFragment_ViewBinding implements Unbinder {
  private MainFindDriverFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View mBtnFilterType1View;

  private View mBtnFilterType2View;

  private View mBtnFilterType3View;

  private View mBtnFilterType4View;

  /**
   * Lookups run in field order. If any id is missing or has the wrong view type, the lookup fails
   * with the quoted description and the constructor stops with the earlier fields already set.
   */
  public MainFindDriverFragment_ViewBinding(final MainFindDriverFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.find_driver_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvDriverList = Utils.findRequiredViewAsType(source, R.id.find_driver_list_listview, "field 'lvDriverList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.find_driver_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = Utils.castView(view, R.id.find_driver_filter_type_btn1, "field 'btnFilterType1'", TextView.class);
    mBtnFilterType1View = view;
    // Debouncing suppresses rapid repeat clicks; the fragment's click method tells the four
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_driver_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = Utils.castView(view, R.id.find_driver_filter_type_btn2, "field 'btnFilterType2'", TextView.class);
    mBtnFilterType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_driver_filter_type_btn3, "field 'btnFilterType3' and method 'click'");
    target.btnFilterType3 = Utils.castView(view, R.id.find_driver_filter_type_btn3, "field 'btnFilterType3'", TextView.class);
    mBtnFilterType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_driver_filter_type_btn4, "field 'btnFilterType4' and method 'click'");
    target.btnFilterType4 = Utils.castView(view, R.id.find_driver_filter_type_btn4, "field 'btnFilterType4'", TextView.class);
    mBtnFilterType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFindDriverFragment target = this.target;
    // target serves as the bound flag: it is nulled here, so a repeated call throws instead of
    // acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvDriverList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.btnFilterType3 = null;
    target.btnFilterType4 = null;

    // Removing listeners matters because each anonymous listener holds the fragment through
    // target.
    mBtnFilterType1View.setOnClickListener(null);
    mBtnFilterType1View = null;
    mBtnFilterType2View.setOnClickListener(null);
    mBtnFilterType2View = null;
    mBtnFilterType3View.setOnClickListener(null);
    mBtnFilterType3View = null;
    mBtnFilterType4View.setOnClickListener(null);
    mBtnFilterType4View = null;
  }
}
