/*
 * Gives each RecyclerView row a top gap, with a wider gap above the first row.
 */
package com.ixtano.cargo.activity.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtano.cargo.activity.R;

public class FindDeliveryDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter position,
        // and that case takes the 1dp branch.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            // The first row gets divider_5dp as its top margin, and every other row gets
            // divider_1dp, so rows are split by thin lines.
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_5dp);
        } else {
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_1dp);
        }
    }
}
