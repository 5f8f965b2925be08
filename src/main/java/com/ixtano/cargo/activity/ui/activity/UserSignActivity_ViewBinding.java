/*
 * Connects UserSignActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. The four clickable views also get a listener that forwards to click, and they are kept
 * in private fields so that unbind can remove those listeners. unbind clears the activity's view
 * fields and listeners, and may run only once per binding.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private UserSignActivity target;

  private View view7f080094;

  private View view7f0800ba;

  private View view7f080023;

  private View view7f080075;

  public UserSignActivity_ViewBinding(UserSignActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserSignActivity_ViewBinding(final UserSignActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, this throws an exception naming the
    // field instead of leaving the field null.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.user_sign_review_driver_rating, "field 'ratingBar'", RatingBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.user_sign_card1_image, "field 'img1'", SimpleDraweeView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.user_sign_card2_image, "field 'img2'", SimpleDraweeView.class);
    // The load-date container is both a bound field and a click target, so it is looked up once,
    // cast for the field and kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.create_order_load_date_rellay, "field 'loadCover' and method 'click'");
    target.loadCover = Utils.castView(view, R.id.create_order_load_date_rellay, "field 'loadCover'", RelativeLayout.class);
    view7f080094 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still inside
    // its debounce window, so a quick double tap produces a single call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.loadTime = Utils.findRequiredViewAsType(source, R.id.create_order_load_date, "field 'loadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_order_unload_date_rellay, "field 'unloadCover' and method 'click'");
    target.unloadCover = Utils.castView(view, R.id.create_order_unload_date_rellay, "field 'unloadCover'", RelativeLayout.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.unloadTime = Utils.findRequiredViewAsType(source, R.id.create_order_unload_date, "field 'unloadTime'", TextView.class);
    target.feed = Utils.findRequiredViewAsType(source, R.id.feedback_edittext, "field 'feed'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The back and commit buttons have no field, only the click binding.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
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
    UserSignActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.img1 = null;
    target.img2 = null;
    target.loadCover = null;
    target.loadTime = null;
    target.unloadCover = null;
    target.unloadTime = null;
    target.feed = null;
    target.scrollView = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
  }
}
