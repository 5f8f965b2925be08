/*
 * Connects ProfileMenuActivity to its layout for ButterKnife. The constructor finds each required
 * view, assigns the six annotated fields on the activity, and gives thirteen views a listener that
 * forwards to the activity's click method. The avatar and the verification label are both fields
 * and click targets, so each is looked up once and used for both. unbind reverses all of this,
 * nulling the activity fields and detaching every listener, and may run only once.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileMenuActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind fail.
     */
    private ProfileMenuActivity target;

    private View view2131230755;
    private View view2131231329;
    private View view2131231320;
    private View view2131231324;
    private View view2131231323;
    private View view2131231318;
    private View view2131231322;
    private View view2131231319;
    private View view2131231321;
    private View view2131231317;
    private View view2131231328;
    private View view2131231326;
    private View view2131231332;

    /**
     * Uses the window's decor view as the search root, so the content layout must already be set
     * when this runs.
     */
    public ProfileMenuActivity_ViewBinding(ProfileMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfileMenuActivity_ViewBinding(final ProfileMenuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.profile_menu_user_icon, "field 'ivUserIcon' and method 'click'");
        // castView checks the found view against SimpleDraweeView and throws on a mismatch rather
        // than assign the wrong type.
        target.ivUserIcon = Utils.castView(view, R.id.profile_menu_user_icon, "field 'ivUserIcon'", SimpleDraweeView.class);
        view2131231329 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has been posted to the main thread, so a rapid double tap reaches click only
        // once. The view is passed through so click can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views that only display data use findRequiredViewAsType, which does the lookup and the
        // type check together and attaches no listener.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus' and method 'click'");
        target.tvVerifyStatus = Utils.castView(view, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus'", TextView.class);
        view2131231324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_balance, "field 'tvBalance'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_order_count, "field 'tvOrderCount'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.profile_menu_user_goods, "field 'tvGoods'", TextView.class);
        // The back button and the other menu entries below are never stored on the activity; only
        // their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view2131230755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_delivery_order_btn, "method 'click'");
        view2131231318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_shop_btn, "method 'click'");
        view2131231322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_notification_btn, "method 'click'");
        view2131231321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_help_btn, "method 'click'");
        view2131231320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_feedback_btn, "method 'click'");
        view2131231319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_about_btn, "method 'click'");
        view2131231317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_user_order_count_rellay, "method 'click'");
        view2131231332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_user_balance_rellay, "method 'click'");
        view2131231326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_user_goods_rellay, "method 'click'");
        view2131231328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_menu_sound_btn, "method 'click'");
        view2131231323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileMenuActivity target = this.target;
        // Guards against unbinding twice. target is cleared before any other work, so the check
        // still holds if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's view references, so any code that touches them
        // afterwards sees null.
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.tvVerifyStatus = null;
        target.tvBalance = null;
        target.tvOrderCount = null;
        target.tvGoods = null;

        // Each listener is removed before its reference is cleared, so the views stop holding
        // anonymous listeners that point back to the activity.
        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131231324.setOnClickListener(null);
        view2131231324 = null;
        view2131230755.setOnClickListener(null);
        view2131230755 = null;
        view2131231318.setOnClickListener(null);
        view2131231318 = null;
        view2131231322.setOnClickListener(null);
        view2131231322 = null;
        view2131231321.setOnClickListener(null);
        view2131231321 = null;
        view2131231320.setOnClickListener(null);
        view2131231320 = null;
        view2131231319.setOnClickListener(null);
        view2131231319 = null;
        view2131231317.setOnClickListener(null);
        view2131231317 = null;
        view2131231332.setOnClickListener(null);
        view2131231332 = null;
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
        view2131231328.setOnClickListener(null);
        view2131231328 = null;
        view2131231323.setOnClickListener(null);
        view2131231323 = null;
    }
}
