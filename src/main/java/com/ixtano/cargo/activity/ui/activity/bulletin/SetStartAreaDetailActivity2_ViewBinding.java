/*
 * Connects SetStartAreaDetailActivity2 to its inflated layout. It assigns the three EditTexts to
 * the activity's fields and routes clicks on the back and commit buttons to the activity's click
 * method. It keeps references to both buttons so unbind can detach their listeners. unbind clears
 * the fields and listeners and may be called only once.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SetStartAreaDetailActivity2_ViewBinding implements Unbinder {
    private SetStartAreaDetailActivity2 target;
    private View view2131230755;
    private View view2131230837;

    public SetStartAreaDetailActivity2_ViewBinding(SetStartAreaDetailActivity2 target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetStartAreaDetailActivity2_ViewBinding(final SetStartAreaDetailActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.create_order_owner_name, "field 'etOwnerName'", EditText.class);
        target.etOwnerPhone = Utils.findRequiredViewAsType(source, R.id.create_order_owner_phone, "field 'etOwnerPhone'", EditText.class);
        target.etStartTag = Utils.findRequiredViewAsType(source, R.id.create_order_starting_tag, "field 'etStartTag'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view2131230755 = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap on a button
        // normally reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
        view2131230837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetStartAreaDetailActivity2 target = this.target;
        // A second unbind throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOwnerName = null;
        target.etOwnerPhone = null;
        target.etStartTag = null;


        // Removing the listeners drops the anonymous classes' hold on the activity after
        // unbinding.
        view2131230755.setOnClickListener(null);
        view2131230755 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
    }
}
