/*
 * Binds six fields of VerifyUserDetail2Activity from views under the given root and sends clicks
 * on the card3 button, the back button and the commit button to the activity's click(View). Only
 * those three clickable views are kept here so unbind() can remove their listeners; unbind()
 * clears the target's fields and throws if it runs a second time.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyUserDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(), which is how a repeated unbind() is detected.
     */
    private VerifyUserDetail2Activity target;
    private View view7f080023;
    private View view7f080406;
    private View view7f080075;

    public VerifyUserDetail2Activity_ViewBinding(VerifyUserDetail2Activity verifyUserDetail2Activity) {
        // The decor view root means the ids are searched across the activity's whole view tree.
        this(verifyUserDetail2Activity, verifyUserDetail2Activity.getWindow().getDecorView());
    }

    public VerifyUserDetail2Activity_ViewBinding(final VerifyUserDetail2Activity verifyUserDetail2Activity, View view) {
        this.target = verifyUserDetail2Activity;
        // findRequiredViewAsType throws if a view is missing or of another type, so etLicenseNo
        // and the other inputs must all be present in the layout.
        verifyUserDetail2Activity.ivCard3 = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_card3_image, "field 'ivCard3'", SimpleDraweeView.class);
        verifyUserDetail2Activity.etCompanyName = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_company_name, "field 'etCompanyName'", EditText.class);
        verifyUserDetail2Activity.etUserPhone = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_phone, "field 'etUserPhone'", EditText.class);
        verifyUserDetail2Activity.etLicenseNo = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_licenseno, "field 'etLicenseNo'", EditText.class);
        verifyUserDetail2Activity.tvCard3Failed = Utils.findRequiredViewAsType(view, R.id.verify_company_detail_card3_failed_text, "field 'tvCard3Failed'", TextView.class);
        // The description names both the field and the method so the exception text says what the
        // missing view was needed for.
        View findRequiredView = Utils.findRequiredView(view, R.id.verify_user_detail_card3_btn, "field 'btnCard3' and method 'click'");
        verifyUserDetail2Activity.btnCard3 = Utils.castView(findRequiredView, R.id.verify_user_detail_card3_btn, "field 'btnCard3'", ImageButton.class);
        this.view7f080406 = findRequiredView;
        // Rapid repeat clicks are dropped by DebouncingOnClickListener before they reach click(),
        // which tells the three views apart by id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail2Activity.click(view2);
            }
        });
        // Back and commit are bound only for clicks, so the activity keeps no field for them.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.back_btn, "method 'click'");
        this.view7f080023 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail2Activity.click(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.commit_btn, "method 'click'");
        this.view7f080075 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail2Activity.click(view2);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyUserDetail2Activity verifyUserDetail2Activity = this.target;
        if (verifyUserDetail2Activity == null) {
            // A second unbind() fails here, before any nulled view field could be used.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        verifyUserDetail2Activity.ivCard3 = null;
        verifyUserDetail2Activity.etCompanyName = null;
        verifyUserDetail2Activity.etUserPhone = null;
        verifyUserDetail2Activity.etLicenseNo = null;
        verifyUserDetail2Activity.tvCard3Failed = null;
        verifyUserDetail2Activity.btnCard3 = null;
        // Listeners are removed before the fields are nulled so surviving views stop calling into
        // the activity.
        this.view7f080406.setOnClickListener(null);
        this.view7f080406 = null;
        this.view7f080023.setOnClickListener(null);
        this.view7f080023 = null;
        this.view7f080075.setOnClickListener(null);
        this.view7f080075 = null;
    }
}
