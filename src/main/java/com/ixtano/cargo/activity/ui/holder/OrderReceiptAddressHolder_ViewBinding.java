/*
 * Connects an OrderReceiptAddressHolder to its row views. The constructor looks up five views by
 * id into the holder's fields, and unbind sets them back to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class OrderReceiptAddressHolder_ViewBinding implements Unbinder {
    private OrderReceiptAddressHolder target;

    public OrderReceiptAddressHolder_ViewBinding(OrderReceiptAddressHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or not of the named class, so cb_default must
        // be a RadioButton and btn_edit a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", RadioButton.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderReceiptAddressHolder target = this.target;
        // target is cleared first, so only the first unbind succeeds and later ones throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.cbDefault = null;
        target.btnEdit = null;
    }
}
