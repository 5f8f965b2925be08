/*
 * Attaches SortOrderItemHolder's single text field to the tv_value view and detaches it on unbind.
 * Binding throws if that view is missing or is not a TextView.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SortOrderItemHolder_ViewBinding implements Unbinder {
  private SortOrderItemHolder target;

  public SortOrderItemHolder_ViewBinding(SortOrderItemHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SortOrderItemHolder target = this.target;
    // A second unbind call throws because target was already set to null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
