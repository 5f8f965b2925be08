/*
 * Routes the share dialog's cancel, chat-share and Moments-share buttons to its single click
 * method and detaches them on unbind. No fields of the dialog are bound, only listeners. All three
 * lookups are required, so the searched view must contain each id. A second unbind throws instead
 * of passing silently.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131230802;

  private View view2131231461;

  private View view2131231462;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Each button's view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    // The three listeners all forward to click, which tells the buttons apart by id. Debouncing
    // drops taps that repeat in quick succession, which keeps a share from being sent twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'click'");
    view2131231461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments_btn, "method 'click'");
    view2131231462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The dialog holds no bound views to clear, so unbind only drops the target and the three
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
    view2131231462.setOnClickListener(null);
    view2131231462 = null;
  }
}
