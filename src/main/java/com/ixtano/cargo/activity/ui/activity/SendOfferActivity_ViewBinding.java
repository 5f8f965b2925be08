/*
 * Binds SendOfferActivity's annotated fields to views found under a root view, and routes taps on
 * the skip, back and search buttons to the activity's click method. Each button keeps a reference
 * in a field so that unbind can remove its listener. unbind nulls the bound fields and listeners
 * and may be called only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SendOfferActivity_ViewBinding implements Unbinder {
    private SendOfferActivity target;

    private View view7f08030a;
    private View view7f080023;
    private View view7f0802b0;

    /**
     * With no explicit root, the window's decor view is searched, so the content layout must
     * already be set.
     */
    public SendOfferActivity_ViewBinding(SendOfferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendOfferActivity_ViewBinding(final SendOfferActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type, so a renamed layout id fails here at bind time.
        target.lvCompanyDriver = Utils.findRequiredViewAsType(source, R.id.send_offer_driver_company_listview, "field 'lvCompanyDriver'", RecyclerView.class);
        target.lvUsedDriver = Utils.findRequiredViewAsType(source, R.id.send_offer_driver_used_listview, "field 'lvUsedDriver'", RecyclerView.class);
        target.tvStartingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'", TextView.class);
        target.tvStartingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'", TextView.class);
        target.tvDensity = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_density, "field 'tvDensity'", TextView.class);
        target.tvEndingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'", TextView.class);
        target.tvEndingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_create_date, "field 'tvCreateDate'", TextView.class);
        // The skip button is both a bound field and a click source, so it is looked up once and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.skip_btn, "field 'btnSkip' and method 'click'");
        target.btnSkip = Utils.castView(view, R.id.skip_btn, "field 'btnSkip'", TextView.class);
        // The reference is kept only so that unbind can clear its listener.
        view7f08030a = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so one fast double tap
        // triggers a single click call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view7f080023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
        view7f0802b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendOfferActivity target = this.target;
        // A second unbind throws rather than failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, which marks this binder as used.
        this.target = null;

        target.lvCompanyDriver = null;
        target.lvUsedDriver = null;
        target.tvStartingPointArea = null;
        target.tvStartingPointCity = null;
        target.tvDensity = null;
        target.tvEndingPointArea = null;
        target.tvEndingPointCity = null;
        target.tvCreateDate = null;
        target.btnSkip = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view7f08030a.setOnClickListener(null);
        view7f08030a = null;
        view7f080023.setOnClickListener(null);
        view7f080023 = null;
        view7f0802b0.setOnClickListener(null);
        view7f0802b0 = null;
    }
}
