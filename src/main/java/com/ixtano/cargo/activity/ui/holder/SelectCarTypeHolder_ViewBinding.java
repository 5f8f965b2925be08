/*
 * Connects a SelectCarTypeHolder to its label and row container. The constructor finds both views
 * by id, and unbind clears them.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SelectCarTypeHolder_ViewBinding implements Unbinder {
    private SelectCarTypeHolder target;

    public SelectCarTypeHolder_ViewBinding(SelectCarTypeHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another class, so the layout needs a
        // LinearLayout rellay_item and a TextView select_car_type_item.
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", LinearLayout.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.select_car_type_item, "field 'tvCarType'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCarTypeHolder target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rellayItem = null;
        target.tvCarType = null;
    }
}
