/*
 * Wheel adapter that shows each AreaTreeEntity's areaName as one text row. A holder stored in the
 * row's tag lets reused rows skip the view lookup.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.adapter.BaseWheelAdapter;

public class AreaWheelAdapter extends BaseWheelAdapter<AreaTreeEntity> {

    /**
     * The context must be non-null, because bindView inflates every new row from it.
     */
    public AreaWheelAdapter(Context context) {this.mContext = context;}

    private Context mContext;

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is offered for reuse; the holder goes into its tag so
        // later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_wheel_text, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.wheel_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // mList comes from the base adapter, and position must lie within it.
        viewHolder.textView.setText(mList.get(position).areaName);

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
