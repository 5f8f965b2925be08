/*
 * Connects UserComplainActivity to its layout. The constructor looks up the content EditText and
 * the back and commit buttons, and routes both buttons' clicks to the activity's click method
 * through debounced listeners. A single unbind call reverses all of this.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserComplainActivity_ViewBinding implements Unbinder {
  private UserComplainActivity target;

  private View viewBackBtn;
  private View viewCommitBtn;

  public UserComplainActivity_ViewBinding(UserComplainActivity target) {
    // Without an explicit root, every lookup runs against the window's decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public UserComplainActivity_ViewBinding(final UserComplainActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.user_complain_edittext, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserComplainActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from keeping
    // it reachable through the buttons.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
