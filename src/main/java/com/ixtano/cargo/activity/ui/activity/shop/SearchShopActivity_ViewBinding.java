/*
 * Attaches SearchShopActivity's refresh layout and recycler view fields to the views in its
 * layout. Back-button taps are routed, debounced, to the activity's click method. unbind clears
 * both fields and the back button's listener, and may run only once.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * Only the back button gets a listener here, so it is the only view this class must remember for
   * unbind.
   */
  private View viewBackBtn;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the view is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.search_shop_listview, "field 'lvShop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvShop = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
