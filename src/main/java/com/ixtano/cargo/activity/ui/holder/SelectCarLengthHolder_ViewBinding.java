/*
 * Connects a SelectCarLengthHolder to its label and row container. The constructor finds both
 * views by id, and unbind clears them.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SelectCarLengthHolder_ViewBinding implements Unbinder {
    private SelectCarLengthHolder target;

    public SelectCarLengthHolder_ViewBinding(SelectCarLengthHolder target, View source) {
        this.target = target;

        // rellay_item must be a LinearLayout and select_car_type_item a TextView, or the lookup
        // throws.
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", LinearLayout.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.select_car_type_item, "field 'tvCarType'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCarLengthHolder target = this.target;
        // Only the first unbind succeeds, because target is null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rellayItem = null;
        target.tvCarType = null;
    }
}
