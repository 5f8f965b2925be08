/*
 * Binds a CreateSelectCarTypeActivity to its layout. The constructor assigns the two RecyclerView
 * fields and routes back and commit clicks to click, and unbind clears all of it exactly once.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CreateSelectCarTypeActivity_ViewBinding implements Unbinder {
  private CreateSelectCarTypeActivity target;

  private View view7f080023;

  private View view7f080075;

  @UiThread
  public CreateSelectCarTypeActivity_ViewBinding(CreateSelectCarTypeActivity target) {
    // Using the decor view as root requires the content layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSelectCarTypeActivity_ViewBinding(final CreateSelectCarTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Both grids must exist in the layout; a missing id fails here instead of later in bindView.
    target.lvCarType = Utils.findRequiredViewAsType(source, R.id.select_car_type_listview, "field 'lvCarType'", RecyclerView.class);
    target.lvCarLength = Utils.findRequiredViewAsType(source, R.id.select_car_length_listview, "field 'lvCarLength'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The same local variable is reused for each button, and the field keeps the commit button for
    // unbind.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateSelectCarTypeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCarType = null;
    target.lvCarLength = null;

    // Removing the listeners releases the anonymous listeners, which refer to the activity.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
  }
}
