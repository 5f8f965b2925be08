/*
 * Connects the area picker's views to SelectAreaActivity through ButterKnife. The constructor
 * finds each bound view in the source tree and assigns it to the activity's field. Clicks on the
 * GPS row, the no-limit text, the commit button and the back button all go to the activity's click
 * method through debouncing listeners. The clickable views are kept in fields so that unbind can
 * detach their listeners and clear every reference; after that the binding cannot be used again.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  private View view2131231429;

  private View view2131230755;

  private View view2131231428;

  private View view2131230837;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // bind then fails at once instead of leaving null fields.
    target.mainWheelView = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mainWheelView'", WheelView.class);
    target.subWheelView = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'subWheelView'", WheelView.class);
    target.childWheelView = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'childWheelView'", WheelView.class);
    // The GPS row is both a field and a click target, so it is found once, cast, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.select_area_gps, "field 'rellaySelectAreaGps' and method 'click'");
    target.rellaySelectAreaGps = Utils.castView(view, R.id.select_area_gps, "field 'rellaySelectAreaGps'", RelativeLayout.class);
    view2131231429 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvGpsArea = Utils.findRequiredViewAsType(source, R.id.select_area_gps_text, "field 'tvGpsArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area_country_text, "field 'tvAreaCountry' and method 'click'");
    target.tvAreaCountry = Utils.castView(view, R.id.select_area_country_text, "field 'tvAreaCountry'", TextView.class);
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainWheelView = null;
    target.subWheelView = null;
    target.childWheelView = null;
    target.rellaySelectAreaGps = null;
    target.tvGpsArea = null;
    target.tvAreaCountry = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the finished activity.
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
