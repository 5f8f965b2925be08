/*
 * Base ListView adapter that keeps a reference to the caller's list and leaves row filling to
 * convert. getView gets a holder from ViewHolder, calls convert with the item at that position and
 * returns the holder's row view.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the caller's own list (refill it, then notifyDataSetChanged); rows are filled in
 * convert.
 */
public abstract class WBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> datas;
    protected int itemLayoutId;

    public WBaseAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.context = context;
        this.datas = datas;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, itemLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T bean, int position);
}
