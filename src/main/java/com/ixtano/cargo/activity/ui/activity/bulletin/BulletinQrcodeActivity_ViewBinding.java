/*
 * Binds BulletinQrcodeActivity's annotated fields to views in its layout and routes the back
 * button's clicks to the activity's click(View). unbind() clears those fields and the listener
 * once, and throws on a repeat call. Binding must come after the activity's content is set, since
 * every lookup here is required.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinQrcodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks this binding as released.
     */
    private BulletinQrcodeActivity target;

    /**
     * Kept only so unbind() can detach the back button's listener; the activity has no field for
     * this view.
     */
    private View backBtnView;

    public BulletinQrcodeActivity_ViewBinding(BulletinQrcodeActivity target) {
        // Searches from the activity window's decor view, so the ids may sit anywhere in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the back button's listener captures it.
     */
    public BulletinQrcodeActivity_ViewBinding(final BulletinQrcodeActivity target, View source) {
        this.target = target;

        // The QR image must be a SimpleDraweeView. A missing id or another view type fails here,
        // naming ivQrCode.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'ivQrCode'", SimpleDraweeView.class);

        // The summary fields share their ids with the order detail layout's binding, so each id
        // must also exist in this activity's layout.
        target.tvStartingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'", TextView.class);
        target.tvStartingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'", TextView.class);
        target.tvDensity = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_density, "field 'tvDensity'", TextView.class);
        target.tvEndingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'", TextView.class);
        target.tvEndingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_price, "field 'tvPrice'", TextView.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'", TextView.class);
        target.tvOdd = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_odd, "field 'tvOdd'", TextView.class);
        target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'", TextView.class);
        target.tvFixedFee = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'", TextView.class);

        View view;
        // The back button is looked up only for its click handler, so nothing is stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        backBtnView = view;
        // A debounced listener ignores rapid repeat taps before forwarding the clicked view to
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the fields can still be cleared after this
        // binding is marked released.
        BulletinQrcodeActivity target = this.target;
        // Calling unbind() twice throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field the constructor assigned on the activity.
        target.ivQrCode = null;
        target.tvStartingPointArea = null;
        target.tvStartingPointCity = null;
        target.tvDensity = null;
        target.tvEndingPointArea = null;
        target.tvEndingPointCity = null;
        target.tvPrice = null;
        target.tvSettlement = null;
        target.tvOdd = null;
        target.tvLoseWeight = null;
        target.tvFixedFee = null;

        // The listener captures the activity, so it is detached before the view reference is
        // dropped.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
