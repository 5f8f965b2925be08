/*
 * Binds OrderMapWebActivity's web view and title fields under a root view and routes debounced
 * back-button clicks to the activity's click method. unbind() clears both fields, removes that
 * listener and throws if it is called a second time.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class OrderMapWebActivity_ViewBinding implements Unbinder {
  private OrderMapWebActivity target;

  /**
   * Back button, kept only so unbind() can detach its listener.
   */
  private View view2131230843;

  public OrderMapWebActivity_ViewBinding(OrderMapWebActivity target) {
    // Looks views up from the window decor view, so this is valid only after the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMapWebActivity_ViewBinding(final OrderMapWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // The back button has no field on the activity, so this is the only reference held to it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMapWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    // The listener is removed as well, since it captures the activity through target and would
    // otherwise keep it reachable from the view.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
