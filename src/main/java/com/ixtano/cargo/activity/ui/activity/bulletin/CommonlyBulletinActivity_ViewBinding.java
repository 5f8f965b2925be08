/*
 * Connects CommonlyBulletinActivity to its layout. The constructor finds each required view,
 * assigns it to the activity's field and attaches debouncing click listeners that forward to the
 * activity's click method. Views that got a listener are kept here so that unbind can detach them
 * and clear every reference. After one unbind the binding is spent.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CommonlyBulletinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private CommonlyBulletinActivity target;

  /**
   * These four view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View view2131231105;

  private View view2131231106;

  private View view2131230755;

  private View view2131231408;

  /**
   * Searches the whole window, using its decor view as the root for the lookups.
   */
  public CommonlyBulletinActivity_ViewBinding(CommonlyBulletinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyBulletinActivity_ViewBinding(final CommonlyBulletinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here at bind time.
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.commenly_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
    // The two filter buttons are both fields and click targets, so each is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = Utils.castView(view, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1'", TextView.class);
    view2131231105 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then hands the view to
    // click, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = Utils.castView(view, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2'", TextView.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.order_search_edittext, "field 'etSearch'", EditText.class);
    // The back and search buttons have only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws. It then nulls the activity's view fields and
   * detaches each stored listener.
   */
  @Override
  public void unbind() {
    CommonlyBulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrderList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.etSearch = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
  }
}
