/*
 * Connects a NotificationListHolder to the views of its row layout. The constructor finds four
 * views by id and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class NotificationListHolder_ViewBinding implements Unbinder {
    private NotificationListHolder target;

    /**
     * Each lookup throws if the id is absent from source or the view is not of the expected class,
     * so the layout must hold all four views.
     */
    public NotificationListHolder_ViewBinding(NotificationListHolder target, View source) {
        this.target = target;

        target.tvNotificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_list_title, "field 'tvNotificationTitle'", TextView.class);
        target.tvNotificationDetail = Utils.findRequiredViewAsType(source, R.id.notification_list_text, "field 'tvNotificationDetail'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.notification_list_time, "field 'tvCreateTime'", TextView.class);
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotificationListHolder target = this.target;
        // Clearing target before the fields makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotificationTitle = null;
        target.tvNotificationDetail = null;
        target.tvCreateTime = null;
        target.rellayItem = null;
    }
}
