/*
 * Connects CropImageActivity's crop view field and its three buttons to the layout. The crop view
 * is looked up as a CropImageView. The rotate-left, rotate-right and done buttons each get a
 * debouncing listener that forwards to click. unbind clears the field and all three listeners, and
 * it throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.cropView.CropImageView;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View view2131230794;

  private View view2131230795;

  private View view2131230792;

  public CropImageActivity_ViewBinding(CropImageActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the cropImageView id is missing or is not a CropImageView, before any button is
    // wired.
    target.mCropView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonRotateLeft, "method 'click'");
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRotateRight, "method 'click'");
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDone, "method 'click'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropView = null;

    // The listeners capture target, so removing them stops the buttons from keeping the activity
    // reachable after unbind.
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
