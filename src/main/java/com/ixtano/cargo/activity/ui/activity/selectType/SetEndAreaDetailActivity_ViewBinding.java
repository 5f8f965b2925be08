/*
 * Wires SetEndAreaDetailActivity to its layout. The constructor finds the receiver name, phone and
 * address EditTexts in the source view, assigns them to the activity, and sends clicks on the back
 * and commit buttons to the activity's click method. unbind clears those fields and removes both
 * listeners, and it can be called only once.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SetEndAreaDetailActivity_ViewBinding implements Unbinder {
    private SetEndAreaDetailActivity target;
    /**
     * Kept so unbind can detach the back button's listener; view7f080075 keeps the commit button
     * for the same reason.
     */
    private View view7f080023;
    private View view7f080075;

    public SetEndAreaDetailActivity_ViewBinding(SetEndAreaDetailActivity target) {
        // Searching from the decor view means the ids must already be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SetEndAreaDetailActivity_ViewBinding(final SetEndAreaDetailActivity target, View source) {
        this.target = target;

        // Throws if a required id is missing or is not an EditText.
        target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_name, "field 'etReceiverName'", EditText.class);
        target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_phone, "field 'etReceiverPhone'", EditText.class);
        target.etReceiverAddress = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_address, "field 'etReceiverAddress'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view7f080023 = view;
        // Debouncing ignores a second click that arrives right after the first, so commit
        // validation does not run twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
        view7f080075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetEndAreaDetailActivity target = this.target;
        // Guards against a repeated unbind after the views have been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReceiverName = null;
        target.etReceiverPhone = null;
        target.etReceiverAddress = null;

        view7f080023.setOnClickListener(null);
        view7f080023 = null;
        view7f080075.setOnClickListener(null);
        view7f080075 = null;
    }
}
