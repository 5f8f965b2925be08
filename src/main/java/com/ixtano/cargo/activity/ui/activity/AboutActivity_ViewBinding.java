/*
 * Connects AboutActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor finds the WebView and the title by id, then wires the
 * back button to click through a debouncing listener. unbind reverses each of those steps.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131230755;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check instead of touching the
    // fields again.
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
