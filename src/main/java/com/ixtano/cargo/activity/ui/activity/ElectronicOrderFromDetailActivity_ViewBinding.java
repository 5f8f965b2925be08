/*
 * Binds ElectronicOrderFromDetailActivity. It stores the PDFView in the activity's field and
 * routes back_btn clicks to the activity's click method, with rapid repeats dropped by the
 * debouncing listener. unbind reverses both steps and throws if the bindings were already cleared.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ElectronicOrderFromDetailActivity_ViewBinding implements Unbinder {
  private ElectronicOrderFromDetailActivity target;

  private View view2131230755;

  public ElectronicOrderFromDetailActivity_ViewBinding(ElectronicOrderFromDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicOrderFromDetailActivity_ViewBinding(final ElectronicOrderFromDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    // The listener keeps a reference to target until unbind sets it back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicOrderFromDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
