package com.ixtano.cargo.activity.ui.base;

import java.util.ArrayList;

/**
 * Paged list: starts empty; isLoadEnable tells whether another page may exist.
 */
public class FooterRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public boolean isLoadEnable = true;

    public FooterRecyclerAdapter(int layoutId, Class<? extends BaseHolder> holderClass) {
        super(new ArrayList<T>(), layoutId, holderClass);
    }

    /**
     * The 1-based number of the next page: 0 rows give 1, 20 give 2, 25 give 3 (page size 20).
     */
    public int getPageIndex(int pageSize) {
        // Rounds up, so a partial last page counts as a whole one. pageSize must be above 0.
        return (getItemCount() + pageSize - 1) / pageSize + 1;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }
}
