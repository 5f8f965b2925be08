/*
 * Attaches a TransferPointActivity to its layout views. The constructor fills the amount field and
 * the three text views, and sends clicks on the back and commit buttons to click. unbind clears
 * those fields and listeners. Each binding can be unbound once, and the activity's view fields are
 * usable only between binding and unbinding.
 */
package com.ixtano.cargo.activity.ui.activity.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class TransferPointActivity_ViewBinding implements Unbinder {
  private TransferPointActivity target;

  private View view7f080023;

  private View view7f080075;

  @UiThread
  public TransferPointActivity_ViewBinding(TransferPointActivity target) {
    // Roots the lookups at the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferPointActivity_ViewBinding(final TransferPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.transfer_point_transfer_number, "field 'etNumber'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.transfer_point_balance_text, "field 'tvBalance'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.transfer_point_point_text, "field 'tvPoint'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.transfer_point_proportion_text, "field 'tvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Both buttons share one click method, and the activity tells them apart by view id.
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
    TransferPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.etNumber = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.tvProportion = null;

    // Detaching the listeners stops the buttons from holding the anonymous listeners that refer to
    // the activity.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
  }
}
