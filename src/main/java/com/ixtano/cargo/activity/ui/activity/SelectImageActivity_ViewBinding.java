/*
 * Connects SelectImageActivity to its layout. The image grid is stored on the activity, and taps
 * on the back button go to its click method, with repeat taps ignored until the first has been
 * posted.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SelectImageActivity_ViewBinding implements Unbinder {
  private SelectImageActivity target;

  private View viewBackBtn;

  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    this.target = target;

    View view;
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.select_image_listview, "field 'lvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind can run only once. target is cleared first, so a second call throws, and the back
    // button loses its listener so it no longer holds the activity.
    SelectImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvImage = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
