/*
 * Gives each RecyclerView row a top gap, with a wider gap above the first row.
 */
package com.ixtano.cargo.activity.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtano.cargo.activity.R;

public class OrderListDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position yields NO_POSITION (-1), so it gets the 3dp offset
        // like any later row.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            // Position 0 gets divider_5dp, and every later row gets divider_3dp, which makes these
            // gaps wider than the 1dp find-delivery list.
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_5dp);
        } else {
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_3dp);
        }
    }
}
