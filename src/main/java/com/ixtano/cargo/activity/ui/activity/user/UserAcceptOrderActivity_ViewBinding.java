/*
 * Binds the activity's refresh layout and order list fields and routes back-button clicks to its
 * click method. unbind clears both fields and the listener, and a second unbind throws.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserAcceptOrderActivity_ViewBinding implements Unbinder {
    private UserAcceptOrderActivity target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View view2131230755;

    public UserAcceptOrderActivity_ViewBinding(UserAcceptOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAcceptOrderActivity_ViewBinding(final UserAcceptOrderActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing from the layout or the view is of another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view2131230755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAcceptOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.lvOrderList = null;

        view2131230755.setOnClickListener(null);
        view2131230755 = null;
    }
}
