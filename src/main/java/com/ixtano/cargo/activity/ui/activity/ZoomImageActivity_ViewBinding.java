/*
 * Binds ZoomImageActivity's single image view. The same view is stored in ivImage and given a
 * debounced click listener that calls the activity's click method, and unbind removes both again.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomImageActivity_ViewBinding implements Unbinder {
  private ZoomImageActivity target;

  private View viewZoomImage;

  public ZoomImageActivity_ViewBinding(ZoomImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomImageActivity_ViewBinding(final ZoomImageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then fails if the view is
    // not a SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.zoom_image, "field 'ivImage' and method 'click'");
    target.ivImage = Utils.castView(view, R.id.zoom_image, "field 'ivImage'", SimpleDraweeView.class);
    viewZoomImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZoomImageActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    viewZoomImage.setOnClickListener(null);
    viewZoomImage = null;
  }
}
