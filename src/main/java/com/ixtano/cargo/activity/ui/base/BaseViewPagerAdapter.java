/*
 * Turns each item into one pager page. instantiateItem asks getView for a view, adds it to the
 * container and returns that view as the page's key; isViewFromObject matches the key by identity,
 * and destroyItem removes the same view.
 */
package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose pages come from getView, as in a list adapter.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    protected LayoutInflater inflater;
    private final List<T> dataList = new ArrayList<>();

    public BaseViewPagerAdapter(Activity context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, not a copy; a caller that changes it must then call
     * notifyDataSetChanged so the pager re-reads getCount.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // convertView is always null, so getView has to build a new view on every call.
        View view = getView(position, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
