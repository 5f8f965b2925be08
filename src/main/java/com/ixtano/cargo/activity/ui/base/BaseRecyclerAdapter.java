/*
 * Supplies a RecyclerView with rows built from one layout. onCreateViewHolder inflates the layout,
 * copies the shared tags onto the row, builds the holder from holderClass and calls its init;
 * onBindViewHolder then passes the item at the row's position to setData. The item list belongs to
 * the adapter and changes only through addAll and clear, each of which redraws every row.
 */
package com.ixtano.cargo.activity.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter that inflates one row layout and makes each row's holder from its class by its
 * (View) constructor. Tags set here are put on every row made afterwards.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    /**
     * The constructor and addAll copy items into this list, so later changes to a caller's list
     * are not seen.
     */
    protected List<T> dataList = new ArrayList<>();
    protected int layoutId;
    protected Class<? extends BaseHolder> holderClass;
    public Map<Integer, Object> tags = new HashMap<>();

    public BaseRecyclerAdapter(List<T> dataList, int layoutId, Class<? extends BaseHolder> holderClass) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Tags go on before the holder is built, so both its constructor and init can read them;
        // rows made before a later setTag call keep the tags they had.
        for (Map.Entry<Integer, Object> tag : tags.entrySet()) {
            view.setTag(tag.getKey(), tag.getValue());
        }
        BaseHolder holder;
        try {
            // Needs a public constructor taking exactly one View; if it is missing or throws, a
            // RuntimeException stops row creation.
            holder = holderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        holder.init();
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The holder's setData override must accept the item type, or its cast throws
        // ClassCastException.
        holder.setData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void addAll(List<? extends T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        // Notifies even when list is null and nothing was added.
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setTag(int key, Object value) {
        tags.put(key, value);
    }
}
