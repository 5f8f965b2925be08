/*
 * Connects a MainDeliveryOrderFragment to its inflated layout. The constructor looks up four
 * required views into the target's fields and attaches a click handler on the message button that
 * forwards to target.click. unbind undoes both. unbind can run only once: the first call sets
 * target to null, so a second call throws.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class MainDeliveryOrderFragment_ViewBinding implements Unbinder {
  private MainDeliveryOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same button it was attached to.
   */
  private View view7f0803c1;

  public MainDeliveryOrderFragment_ViewBinding(final MainDeliveryOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the given class, so a layout without any of these views fails to bind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
    target.ivMessageRed = Utils.findRequiredViewAsType(source, R.id.main_message_red_icon, "field 'ivMessageRed'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_message_btn, "method 'click'");
    view7f0803c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainDeliveryOrderFragment target = this.target;
    // Reading and clearing target before touching the fields is what makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvOrderList = null;
    target.ivMessageRed = null;
    target.tvEmpty = null;

    view7f0803c1.setOnClickListener(null);
    view7f0803c1 = null;
  }
}
