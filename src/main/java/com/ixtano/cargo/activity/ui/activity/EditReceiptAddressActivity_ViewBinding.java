/*
 * Wires an EditReceiptAddressActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches click listeners that all forward
 * to the single btnClicked handler, which tells the views apart by the View it receives. The four
 * View fields keep the clicked views so unbind can detach their listeners later. The constructor
 * must run after the activity's content view is set, and unbind may run only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class EditReceiptAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind call then sees null and throws.
   */
  private EditReceiptAddressActivity target;

  private View view2131230819;

  private View view2131230924;

  private View view2131230755;

  private View view2131230838;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public EditReceiptAddressActivity_ViewBinding(EditReceiptAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditReceiptAddressActivity_ViewBinding(final EditReceiptAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change shows up at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", RadioButton.class);
    // tv_area serves as both a field and a click source, so it is found once and then cast rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'btnClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131230924 = view;
    // Each anonymous listener captures target, which is why unbind must remove it to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'btnClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    // back_btn and btn_save only need click handling, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'btnClicked'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnClicked'");
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the views are released, so a
    // repeated call fails at once.
    EditReceiptAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etDetail = null;
    target.cbDefault = null;
    target.tvArea = null;
    target.btnDelete = null;

    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
