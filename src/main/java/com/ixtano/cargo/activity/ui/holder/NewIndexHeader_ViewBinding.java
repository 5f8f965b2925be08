/*
 * Binds NewIndexHeader's three public TextView fields by id under source using ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is missing. unbind nulls them again, and
 * a second unbind throws IllegalStateException.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class NewIndexHeader_ViewBinding implements Unbinder {
    /**
     * Header being bound; it is null after unbind, and the double-unbind check tests for that.
     */
    private NewIndexHeader target;

    public NewIndexHeader_ViewBinding(NewIndexHeader target, View source) {
        this.target = target;

        target.tvDeliveryOrder1 = Utils.findRequiredViewAsType(source, R.id.delivery_order_text1, "field 'tvDeliveryOrder1'", TextView.class);
        target.tvDeliveryOrder2 = Utils.findRequiredViewAsType(source, R.id.delivery_order_text2, "field 'tvDeliveryOrder2'", TextView.class);
        target.crdeOrBtn = Utils.findRequiredViewAsType(source, R.id.create_delivery_order_btn, "field 'crdeOrBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        NewIndexHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeliveryOrder1 = null;
        target.tvDeliveryOrder2 = null;
        target.crdeOrBtn = null;
    }
}
