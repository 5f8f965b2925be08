/*
 * Turns each wheel item into a plain centred single-line TextView and reuses the recycled view
 * when it already is one. WheelView then finds that TextView and sets its colour and size
 * according to whether the row is selected.
 */
package com.ixtano.cargo.activity.library.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each item's toString() as one centred line.
 */
public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {

    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // Any recycled view that is not a TextView is dropped and a new one is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // String.valueOf prints "null" for a null item instead of throwing.
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
