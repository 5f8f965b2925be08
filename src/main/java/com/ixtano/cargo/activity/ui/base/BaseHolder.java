package com.ixtano.cargo.activity.ui.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder: binds the row's views on construction. init() runs once the adapter has put its tags
 * on the row; setData binds one item.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected View mView;
    protected Context mContext;

    public BaseHolder(View view) {
        super(view);
        mView = view;
        mContext = view.getContext();
        // Binding happens in the constructor, so annotated fields are ready before init() and
        // setData run.
        ButterKnife.bind(this, view);
    }

    /**
     * Runs once per row, after construction, when the adapter's tags are already on the row.
     */
    public void init() {
    }

    /** Binds one item; each holder overrides it. */
    public void setData(T data) {
    }
}
