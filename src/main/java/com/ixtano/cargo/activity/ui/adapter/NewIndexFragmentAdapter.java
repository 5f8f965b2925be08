/*
 * Recycler adapter that puts a header row before the base adapter's list. Position 0 gets view
 * type 0 and a NewIndexHeader, and every other position is passed to the base class shifted down
 * by one. The item count is one higher than the data size.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.NewIndexHeader;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.List;

public class NewIndexFragmentAdapter extends BaseRecyclerAdapter{

    public NewIndexFragmentAdapter(List dataList, int layoutId, Class entityClass) {
        super(dataList, layoutId, entityClass);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0, so it alone gets the header layout.
        if (viewType == 0) {
            View view = LayoutUtil.inflate(parent.getContext(), R.layout.adapter_index_header);
            return new NewIndexHeader(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if(position==0){
            NewIndexHeader header=(NewIndexHeader) holder;
            // The header always receives the same two fixed values.
            header.setData(1,2);
        }else{
            // The header takes position 0, so position 3 binds data item 2.
            super.onBindViewHolder(holder, position-1);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return super.getItemCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?0:1;
    }

}
