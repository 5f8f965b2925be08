/*
 * Binds the views of VerifyUserDetail1Activity's layout to its fields and sends clicks from seven
 * views to the activity's single click(View) method: the user icon, four card buttons, the back
 * button and the commit button. The constructor finds each view under the given root, checks it
 * against the field's type, and keeps each clickable view in its own field so unbind() can later
 * remove its listener. unbind() may run only once: it nulls the target's fields, clears every
 * stored listener, and throws if it is called again.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyUserDetail1Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; it becomes null once unbind() has run, which is how a
     * second unbind() is detected.
     */
    private VerifyUserDetail1Activity target;
    /**
     * Each View field keeps one clickable view so unbind() can remove the listener set on it;
     * views that are only displayed are not kept here.
     */
    private View view7f080075;
    private View view7f080408;
    private View view7f080406;
    private View view7f080404;
    private View view7f080402;
    private View view7f08040c;
    private View view7f080023;

    public VerifyUserDetail1Activity_ViewBinding(VerifyUserDetail1Activity verifyUserDetail1Activity) {
        // Uses the window's decor view as the root, so every id below must be found somewhere in
        // the activity's whole view tree.
        this(verifyUserDetail1Activity, verifyUserDetail1Activity.getWindow().getDecorView());
    }

    public VerifyUserDetail1Activity_ViewBinding(final VerifyUserDetail1Activity verifyUserDetail1Activity, View view) {
        this.target = verifyUserDetail1Activity;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so a layout missing the view fails at bind time rather than later through a null
        // field.
        View findRequiredView = Utils.findRequiredView(view, R.id.verify_user_detail_icon, "field 'ivUserIcon' and method 'click'");
        // castView throws if the found view is not a SimpleDraweeView, so a type mismatch in the
        // layout also surfaces here.
        verifyUserDetail1Activity.ivUserIcon = Utils.castView(findRequiredView, R.id.verify_user_detail_icon, "field 'ivUserIcon'", SimpleDraweeView.class);
        this.view7f08040c = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives too soon after one it accepted; the
        // clicked view is passed along because one click(View) method serves all seven views.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the type check
        // in one call and keeps no listener.
        verifyUserDetail1Activity.ivCard1 = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_card1_image, "field 'ivCard1'", SimpleDraweeView.class);
        verifyUserDetail1Activity.ivCard2 = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_card2_image, "field 'ivCard2'", SimpleDraweeView.class);
        verifyUserDetail1Activity.tvCard1Failed = Utils.findRequiredViewAsType(view, R.id.verify_company_detail_card1_failed_text, "field 'tvCard1Failed'", TextView.class);
        verifyUserDetail1Activity.tvCard2Failed = Utils.findRequiredViewAsType(view, R.id.verify_company_detail_card2_failed_text, "field 'tvCard2Failed'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.verify_user_detail_card1_btn, "field 'btnCard1' and method 'click'");
        verifyUserDetail1Activity.btnCard1 = Utils.castView(findRequiredView2, R.id.verify_user_detail_card1_btn, "field 'btnCard1'", ImageButton.class);
        this.view7f080402 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.verify_user_detail_card2_btn, "field 'btnCard2' and method 'click'");
        verifyUserDetail1Activity.btnCard2 = Utils.castView(findRequiredView3, R.id.verify_user_detail_card2_btn, "field 'btnCard2'", ImageButton.class);
        this.view7f080404 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        verifyUserDetail1Activity.ivCard3 = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_card3_image, "field 'ivCard3'", SimpleDraweeView.class);
        verifyUserDetail1Activity.tvCard3Failed = Utils.findRequiredViewAsType(view, R.id.verify_company_detail_card3_failed_text, "field 'tvCard3Failed'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.verify_user_detail_card3_btn, "field 'btnCard3' and method 'click'");
        verifyUserDetail1Activity.btnCard3 = Utils.castView(findRequiredView4, R.id.verify_user_detail_card3_btn, "field 'btnCard3'", ImageButton.class);
        this.view7f080406 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        verifyUserDetail1Activity.ivCard4 = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_card4_image, "field 'ivCard4'", SimpleDraweeView.class);
        verifyUserDetail1Activity.tvCard4Failed = Utils.findRequiredViewAsType(view, R.id.verify_company_detail_card4_failed_text, "field 'tvCard4Failed'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.verify_user_detail_card4_btn, "field 'btnCard4' and method 'click'");
        verifyUserDetail1Activity.btnCard4 = Utils.castView(findRequiredView5, R.id.verify_user_detail_card4_btn, "field 'btnCard4'", ImageButton.class);
        this.view7f080408 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        // The three text inputs and the scroll view follow the same rule: a missing id or a wrong
        // type throws here.
        verifyUserDetail1Activity.etCompanyName = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_company_name, "field 'etCompanyName'", EditText.class);
        verifyUserDetail1Activity.etUserPhone = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_phone, "field 'etUserPhone'", EditText.class);
        verifyUserDetail1Activity.jiancheng = Utils.findRequiredViewAsType(view, R.id.verify_user_detail_company_jiancheng, "field 'jiancheng'", EditText.class);
        verifyUserDetail1Activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The back and commit buttons are bound only for their clicks, so the activity has no
        // field for them and this binding holds the only reference needed to detach them.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.back_btn, "method 'click'");
        this.view7f080023 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.commit_btn, "method 'click'");
        this.view7f080075 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                verifyUserDetail1Activity.click(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling it lets the rest of the method clear the
        // activity's fields after this binding has released it.
        VerifyUserDetail1Activity verifyUserDetail1Activity = this.target;
        if (verifyUserDetail1Activity == null) {
            // A second call finds target null and throws, which also keeps the view fields below
            // from being dereferenced after they were nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's fields drops its references to the views of the layout that was
        // bound.
        verifyUserDetail1Activity.ivUserIcon = null;
        verifyUserDetail1Activity.ivCard1 = null;
        verifyUserDetail1Activity.ivCard2 = null;
        verifyUserDetail1Activity.tvCard1Failed = null;
        verifyUserDetail1Activity.tvCard2Failed = null;
        verifyUserDetail1Activity.btnCard1 = null;
        verifyUserDetail1Activity.btnCard2 = null;
        verifyUserDetail1Activity.ivCard3 = null;
        verifyUserDetail1Activity.tvCard3Failed = null;
        verifyUserDetail1Activity.btnCard3 = null;
        verifyUserDetail1Activity.ivCard4 = null;
        verifyUserDetail1Activity.tvCard4Failed = null;
        verifyUserDetail1Activity.btnCard4 = null;
        verifyUserDetail1Activity.etCompanyName = null;
        verifyUserDetail1Activity.etUserPhone = null;
        verifyUserDetail1Activity.jiancheng = null;
        verifyUserDetail1Activity.scrollView = null;
        // Each listener is removed before its field is nulled, so a view that outlives the binding
        // no longer calls into the activity.
        this.view7f08040c.setOnClickListener(null);
        this.view7f08040c = null;
        this.view7f080402.setOnClickListener(null);
        this.view7f080402 = null;
        this.view7f080404.setOnClickListener(null);
        this.view7f080404 = null;
        this.view7f080406.setOnClickListener(null);
        this.view7f080406 = null;
        this.view7f080408.setOnClickListener(null);
        this.view7f080408 = null;
        this.view7f080023.setOnClickListener(null);
        this.view7f080023 = null;
        this.view7f080075.setOnClickListener(null);
        this.view7f080075 = null;
    }
}
