/*
 * Connects CheckQRCodeActivity's code and amount fields and its back and commit buttons to views
 * in the activity's layout. Both buttons route their taps to the activity's single click method,
 * which tells them apart by id. The listeners are DebouncingOnClickListener instances, so a tap
 * that follows another too closely is dropped. unbind reverses all of this once.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CheckQRCodeActivity_ViewBinding implements Unbinder {
  private CheckQRCodeActivity target;

  /**
   * The button views are kept here only so unbind can detach their listeners, because the activity
   * has no fields for them.
   */
  private View viewBackBtn;
  private View viewCommitBtn;

  public CheckQRCodeActivity_ViewBinding(CheckQRCodeActivity target) {
    // Searches the window's decor view, so this constructor must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckQRCodeActivity_ViewBinding(final CheckQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText, and the quoted field name appears in the error.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.check_qrcode_code_edittext, "field 'etCode'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.check_qrcode_total_edittext, "field 'etTotal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckQRCodeActivity target = this.target;
    // Unbinding is allowed once; a second call throws, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etTotal = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity
    // before the view reference itself is released.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
