/*
 * Binds ShopQRCodeActivity's image view and routes its back-button taps, debounced, to the
 * activity's click method. unbind clears the image field and removes the back button's listener.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class ShopQRCodeActivity_ViewBinding implements Unbinder {
  private ShopQRCodeActivity target;

  /**
   * Kept so unbind can remove the back button's listener, since the activity stores no field for
   * it.
   */
  private View viewBackBtn;

  public ShopQRCodeActivity_ViewBinding(ShopQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopQRCodeActivity_ViewBinding(final ShopQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an ImageView.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.shop_qrcode_image, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopQRCodeActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
