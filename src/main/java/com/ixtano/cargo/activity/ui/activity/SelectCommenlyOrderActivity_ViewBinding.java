/*
 * Connects SelectCommenlyOrderActivity to its layout. It stores the order list, both filter
 * buttons and the search box on the activity. Taps on the two filter buttons, the back button and
 * the search button all go to the activity's single click method. unbind undoes all of this and
 * can run only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SelectCommenlyOrderActivity_ViewBinding implements Unbinder {
  private SelectCommenlyOrderActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener. The listeners hold the
   * activity, so leaving them set would keep the activity reachable from the views.
   */
  private View viewFindDeliveryOrderFilterTypeBtn1;
  private View viewFindDeliveryOrderFilterTypeBtn2;
  private View viewBackBtn;
  private View viewSearchDriverBtn;

  public SelectCommenlyOrderActivity_ViewBinding(SelectCommenlyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCommenlyOrderActivity_ViewBinding(final SelectCommenlyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.commenly_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
    // The filter buttons are both fields and click targets, so one lookup feeds both the field,
    // through castView, and the listener. The quoted text only names the binding in the exception
    // thrown when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = Utils.castView(view, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1'", TextView.class);
    viewFindDeliveryOrderFilterTypeBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = Utils.castView(view, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2'", TextView.class);
    viewFindDeliveryOrderFilterTypeBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The activity only reads the search box, so it gets no listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.order_search_edittext, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    viewSearchDriverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCommenlyOrderActivity target = this.target;
    // target is nulled before anything else, so a second call fails here instead of on views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrderList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.etSearch = null;

    viewFindDeliveryOrderFilterTypeBtn1.setOnClickListener(null);
    viewFindDeliveryOrderFilterTypeBtn1 = null;
    viewFindDeliveryOrderFilterTypeBtn2.setOnClickListener(null);
    viewFindDeliveryOrderFilterTypeBtn2 = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSearchDriverBtn.setOnClickListener(null);
    viewSearchDriverBtn = null;
  }
}
