/*
 * Wires SelectImageAdapterHolder's one image field to the view with id select_image_photo, and
 * clears that field again on unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectImageAdapterHolder_ViewBinding implements Unbinder {
  private SelectImageAdapterHolder target;

  public SelectImageAdapterHolder_ViewBinding(SelectImageAdapterHolder target, View source) {
    this.target = target;

    // Throws if the view is missing from the cell or is not a SimpleDraweeView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.select_image_photo, "field 'ivImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    SelectImageAdapterHolder target = this.target;
    // Because target is set to null below, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
