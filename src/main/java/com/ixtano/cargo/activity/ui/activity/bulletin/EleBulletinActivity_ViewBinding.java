/*
 * Binds the PDF view field of EleBulletinActivity and sends the back button's clicks to its
 * click(View) method through ButterKnife, then reverses both in unbind().
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.github.barteksc.pdfviewer.PDFView;

public class EleBulletinActivity_ViewBinding implements Unbinder {
  private EleBulletinActivity target;

  private View backBtnView;

  public EleBulletinActivity_ViewBinding(EleBulletinActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EleBulletinActivity_ViewBinding(final EleBulletinActivity target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // The back button has no field; it is kept in backBtnView only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    EleBulletinActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
