/*
 * Connects SelectCarTypeActivity to its layout. The constructor looks up two RecyclerViews and
 * three EditTexts in the source view and stores them in the activity's fields. It then routes
 * clicks on the back and commit buttons to the activity's click method. unbind reverses this by
 * clearing those fields and detaching both listeners, and it may run only once per binding.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class SelectCarTypeActivity_ViewBinding implements Unbinder {
    private SelectCarTypeActivity target;
    /**
     * Holds the back button so unbind can remove its listener; view7f080075 does the same for the
     * commit button.
     */
    private View view7f080023;
    private View view7f080075;

    /**
     * Uses the window's decor view as the search root, so every bound id must already be part of
     * the activity's content.
     */
    public SelectCarTypeActivity_ViewBinding(SelectCarTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCarTypeActivity_ViewBinding(final SelectCarTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // the message names the field.
        target.rvGoodsType = Utils.findRequiredViewAsType(source, R.id.select_goods_type_listview, "field 'rvGoodsType'", RecyclerView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.select_price_listview, "field 'rvPrice'", RecyclerView.class);
        target.etKeywords = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'etKeywords'", EditText.class);
        target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.et_price1, "field 'etPrice1'", EditText.class);
        target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.et_price2, "field 'etPrice2'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view7f080023 = view;
        // The debouncing listener drops a click that arrives right after another one, so a double
        // tap does not run click twice.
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
        SelectCarTypeActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGoodsType = null;
        target.rvPrice = null;
        target.etKeywords = null;
        target.etPrice1 = null;
        target.etPrice2 = null;

        view7f080023.setOnClickListener(null);
        view7f080023 = null;
        view7f080075.setOnClickListener(null);
        view7f080075 = null;
    }
}
