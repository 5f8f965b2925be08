/*
 * Connects SearchDriverSendOfferActivity to its layout. It looks up the phone field and the driver
 * list by id and stores them on the activity, and it routes taps on the back and search buttons to
 * the activity's click method. unbind drops those references and listeners when the views go away.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SearchDriverSendOfferActivity_ViewBinding implements Unbinder {
  private SearchDriverSendOfferActivity target;

  private View viewBackBtn;
  private View viewSearchDriverBtn;

  /**
   * The window's decor view is the root, so every id is looked up in the whole activity layout.
   */
  public SearchDriverSendOfferActivity_ViewBinding(SearchDriverSendOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDriverSendOfferActivity_ViewBinding(final SearchDriverSendOfferActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.search_driver_phone_edittext, "field 'etPhone'", EditText.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.search_driver_listview, "field 'lvDriver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one has been posted,
    // so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    viewSearchDriverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDriverSendOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.lvDriver = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSearchDriverBtn.setOnClickListener(null);
    viewSearchDriverBtn = null;
  }
}
