/*
 * Connects MainActivity to its layout: looks up the pager and the four tab buttons by id and
 * assigns them to the activity's fields. Clicks on the tabs and the create-order button go to
 * MainActivity.click through debouncing listeners. The clicked views are kept so unbind can detach
 * their listeners, and unbind clears the activity's fields and may run only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnTab1ClickView;

  private View btnTab2ClickView;

  private View btnTab3ClickView;

  private View btnTab4ClickView;

  private View createOrderClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the description text goes into
    // that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_content_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_tab_btn1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = Utils.castView(view, R.id.main_tab_btn1, "field 'btnTab1'", ImageView.class);
    btnTab1ClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after a
    // click, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_btn2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = Utils.castView(view, R.id.main_tab_btn2, "field 'btnTab2'", ImageView.class);
    btnTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_btn3, "field 'btnTab3' and method 'click'");
    target.btnTab3 = Utils.castView(view, R.id.main_tab_btn3, "field 'btnTab3'", ImageView.class);
    btnTab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_btn4, "field 'btnTab4' and method 'click'");
    target.btnTab4 = Utils.castView(view, R.id.main_tab_btn4, "field 'btnTab4'", ImageView.class);
    btnTab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The create-order button gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.main_tab_create_order, "method 'click'");
    createOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.btnTab4 = null;

    // Detaching listeners stops later clicks from reaching the activity after unbinding.
    btnTab1ClickView.setOnClickListener(null);
    btnTab1ClickView = null;
    btnTab2ClickView.setOnClickListener(null);
    btnTab2ClickView = null;
    btnTab3ClickView.setOnClickListener(null);
    btnTab3ClickView = null;
    btnTab4ClickView.setOnClickListener(null);
    btnTab4ClickView = null;
    createOrderClickView.setOnClickListener(null);
    createOrderClickView = null;
  }
}
