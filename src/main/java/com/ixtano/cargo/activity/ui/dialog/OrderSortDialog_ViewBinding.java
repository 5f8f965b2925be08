/*
 * Assigns the sort dialog's list field from the RecyclerView with id list in its window, and
 * clears that field on unbind. A second unbind throws.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class OrderSortDialog_ViewBinding implements Unbinder {
    private OrderSortDialog target;

    public OrderSortDialog_ViewBinding(OrderSortDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSortDialog_ViewBinding(OrderSortDialog target, View source) {
        this.target = target;

        // The dialog binds before it touches list, because onCreate sets the layout manager and
        // adapter on it right afterwards.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderSortDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
