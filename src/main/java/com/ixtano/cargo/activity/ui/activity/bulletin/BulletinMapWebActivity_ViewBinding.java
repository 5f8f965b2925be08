/*
 * Butter Knife binder for BulletinMapWebActivity. The constructor finds the web view, title and
 * back button under a root view and writes them into the activity's package-visible fields. It
 * also routes back-button clicks to the activity's click method through a debouncing listener.
 * unbind clears those references and the listener, and a second call throws.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class BulletinMapWebActivity_ViewBinding implements Unbinder {
  private BulletinMapWebActivity target;

  private View backButtonView;

  public BulletinMapWebActivity_ViewBinding(BulletinMapWebActivity target) {
    // When no root view is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BulletinMapWebActivity_ViewBinding(final BulletinMapWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field description names the field in that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backButtonView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity's click
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulletinMapWebActivity target = this.target;
    // A null target means unbind already ran, so calling unbind twice fails instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity, which still
    // holds the back button view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
