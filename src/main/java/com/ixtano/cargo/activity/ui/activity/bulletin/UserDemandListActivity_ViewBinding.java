/*
 * Connects UserDemandListActivity to its layout. It assigns the refresh layout, the recycler view
 * and the four status-tab TextViews to the activity's fields. Clicks on the four tabs and the back
 * button are routed to the activity's single click method, which switches on the view id. It keeps
 * a reference to each of the five clickable views so unbind can remove their listeners. After
 * unbind nulls the fields, the activity must not touch them, and a second unbind throws.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserDemandListActivity_ViewBinding implements Unbinder {
    private UserDemandListActivity target;
    private View view2131230755;
    private View view2131231671;
    private View view2131231674;
    private View view2131231672;
    private View view2131231673;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * constructor runs.
     */
    public UserDemandListActivity_ViewBinding(UserDemandListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDemandListActivity_ViewBinding(final UserDemandListActivity target, View source) {
        this.target = target;

        // Throws if either view is missing or has another type; the quoted text names the field in
        // the error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_listview, "field 'lvOrderList'", RecyclerView.class);

        View view;
        // Each tab is looked up once and serves both as a field and as a click source; castView
        // throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
        target.btnTab1 = Utils.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'", TextView.class);
        view2131231671 = view;
        // The debouncing listener ignores rapid repeat taps, so one tap change triggers one
        // refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_delivery_order_tab4, "field 'btnTab4' and method 'click'");
        target.btnTab4 = Utils.castView(view, R.id.user_delivery_order_tab4, "field 'btnTab4'", TextView.class);
        view2131231674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
        target.btnTab2 = Utils.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'", TextView.class);
        view2131231672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_delivery_order_tab3, "field 'btnTab3' and method 'click'");
        target.btnTab3 = Utils.castView(view, R.id.user_delivery_order_tab3, "field 'btnTab3'", TextView.class);
        view2131231673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button gets no field, only a click listener, matching its absence from the
        // activity's bound fields.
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
        UserDemandListActivity target = this.target;
        // Guards against a second unbind, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means any later use of these views in the activity throws
        // NullPointerException.
        target.refreshLayout = null;
        target.lvOrderList = null;
        target.btnTab1 = null;
        target.btnTab4 = null;
        target.btnTab2 = null;
        target.btnTab3 = null;


        // Removing each listener frees the anonymous classes' reference to the activity once
        // unbinding is done.
        view2131231671.setOnClickListener(null);
        view2131231671 = null;
        view2131231674.setOnClickListener(null);
        view2131231674 = null;
        view2131231672.setOnClickListener(null);
        view2131231672 = null;
        view2131231673.setOnClickListener(null);
        view2131231673 = null;
        view2131230755.setOnClickListener(null);
        view2131230755 = null;
    }
}
