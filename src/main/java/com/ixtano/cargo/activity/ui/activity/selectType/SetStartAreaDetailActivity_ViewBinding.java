/*
 * Binds SetStartAreaDetailActivity's address, owner name and owner phone EditTexts from the source
 * view into the activity. It also forwards back and commit button clicks to the activity's click
 * method. unbind undoes all of this once, clearing the fields and both listeners.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SetStartAreaDetailActivity_ViewBinding implements Unbinder {
    private SetStartAreaDetailActivity target;
    /**
     * Back button reference, kept only so unbind can clear its listener.
     */
    private View view7f080023;
    private View view7f080075;

    public SetStartAreaDetailActivity_ViewBinding(SetStartAreaDetailActivity target) {
        // Resolves views from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SetStartAreaDetailActivity_ViewBinding(final SetStartAreaDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, with the field name in the
        // message.
        target.etStartingAddress = Utils.findRequiredViewAsType(source, R.id.create_order_starting_address, "field 'etStartingAddress'", EditText.class);
        target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.create_order_owner_name, "field 'etOwnerName'", EditText.class);
        target.etOwnerPhone = Utils.findRequiredViewAsType(source, R.id.create_order_owner_phone, "field 'etOwnerPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view7f080023 = view;
        // Debounced so that a rapid repeat click is dropped.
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
        SetStartAreaDetailActivity target = this.target;
        // Throws on a second unbind, since the views were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etStartingAddress = null;
        target.etOwnerName = null;
        target.etOwnerPhone = null;

        view7f080023.setOnClickListener(null);
        view7f080023 = null;
        view7f080075.setOnClickListener(null);
        view7f080075 = null;
    }
}
