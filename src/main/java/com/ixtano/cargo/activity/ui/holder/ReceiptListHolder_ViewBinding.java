/*
 * Binds the single image view of a ReceiptListHolder. The constructor looks up
 * user_sign_card_image as a SimpleDraweeView, throwing if it is absent, and unbind clears it.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReceiptListHolder_ViewBinding implements Unbinder {
    private ReceiptListHolder target;

    public ReceiptListHolder_ViewBinding(ReceiptListHolder target, View source) {
        this.target = target;

        target.ivCard = Utils.findRequiredViewAsType(source, R.id.user_sign_card_image, "field 'ivCard'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        ReceiptListHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCard = null;
    }
}
