/*
 * Attaches the three edit texts of SetEndAreaDetailActivity2 from a root view and routes clicks on
 * the back and commit views to its click method. The clicked views are kept in fields so that
 * unbind can remove their listeners and null the activity's fields.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SetEndAreaDetailActivity2_ViewBinding implements Unbinder {
  private SetEndAreaDetailActivity2 target;

  private View view2131230755;

  private View view2131230837;

  public SetEndAreaDetailActivity2_ViewBinding(SetEndAreaDetailActivity2 target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetEndAreaDetailActivity2_ViewBinding(final SetEndAreaDetailActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or is not an EditText, naming the field in the
    // error.
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    target.etStartTag = Utils.findRequiredViewAsType(source, R.id.create_order_starting_tag, "field 'etStartTag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    // The debouncing listener drops rapid repeat taps, so commit cannot run twice from one double
    // tap.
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
  }

  @Override
  public void unbind() {
    SetEndAreaDetailActivity2 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.etStartTag = null;

    // Listeners are cleared before the stored views are released.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
