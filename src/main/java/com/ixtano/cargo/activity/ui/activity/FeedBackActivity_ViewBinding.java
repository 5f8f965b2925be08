/*
 * Binds FeedBackActivity. It stores the feedback EditText in etFeedback and sends clicks on
 * back_btn and commit_btn to the activity's one click method through debouncing listeners. The two
 * View fields keep the clicked views so unbind can remove the listeners, and unbind may run only
 * once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131230755;

  private View view2131230837;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view of the activity's window as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if feedback_edittext is missing or is not an EditText, naming etFeedback in the
    // message.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.feedback_edittext, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After this, a second unbind call finds target null and throws.
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;

    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
