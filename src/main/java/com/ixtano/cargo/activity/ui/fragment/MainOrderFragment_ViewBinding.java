/*
 * Connects MainOrderFragment to its layout. The constructor looks up each view by id, stores the
 * typed views in the fragment's fields, and attaches click listeners that forward to btnClicked.
 * The clickable views are also kept in this class's own fields, so unbind can later detach the
 * listeners and clear every reference. unbind may run only once per binding.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class MainOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MainOrderFragment target;

  private View orderSection1View;

  private View orderSection2View;

  private View orderSection3View;

  private View ivEmptyView;

  private View userMessageBtnView;

  public MainOrderFragment_ViewBinding(final MainOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so every listed view
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.order_section1, "field 'orderSection1' and method 'btnClicked'");
    target.orderSection1 = Utils.castView(view, R.id.order_section1, "field 'orderSection1'", TextView.class);
    orderSection1View = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling btnClicked with the
    // clicked view, whose id btnClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_section2, "field 'orderSection2' and method 'btnClicked'");
    target.orderSection2 = Utils.castView(view, R.id.order_section2, "field 'orderSection2'", TextView.class);
    orderSection2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_section3, "field 'orderSection3' and method 'btnClicked'");
    target.orderSection3 = Utils.castView(view, R.id.order_section3, "field 'orderSection3'", TextView.class);
    orderSection3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    // These four views are only stored, with no listener attached.
    target.ivMessageRed = Utils.findRequiredViewAsType(source, R.id.main_message_red_icon, "field 'ivMessageRed'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
    // iv_empty and user_message_btn get a click listener but no fragment field, so only the local
    // view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_empty, "method 'btnClicked'");
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_message_btn, "method 'btnClicked'");
    userMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainOrderFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields drops its references to the old views.
    target.orderSection1 = null;
    target.orderSection2 = null;
    target.orderSection3 = null;
    target.ivMessageRed = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.lvOrderList = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach a
    // fragment whose view fields are already null.
    orderSection1View.setOnClickListener(null);
    orderSection1View = null;
    orderSection2View.setOnClickListener(null);
    orderSection2View = null;
    orderSection3View.setOnClickListener(null);
    orderSection3View = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    userMessageBtnView.setOnClickListener(null);
    userMessageBtnView = null;
  }
}
