/*
 * Base adapter that holds the item list for a WheelView. Subclasses only build a row, and getView
 * passes through to bindView. setData swaps the list and notifies observers, and a null list
 * counts as empty.
 */
package com.ixtano.cargo.activity.library.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The rows of a WheelView, one per item; the wheel adds the empty rows above and below.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList;

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    /**
     * Keeps the list reference and returns this for chaining. Changes made to the list later need
     * another setData or a notify call.
     */
    public final BaseWheelAdapter setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Needs a list to be set. WheelView checks the count before calling it.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}
