package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyListCallback;

/**
 * Callback for list replies (ResponseEntity whose results is a List); it reports like
 * inter.MyListCallback.
 */
public class ListCallback<T> extends MyListCallback<T> {

    /**
     * Adds nothing: tag and listener go to inter.MyListCallback unchanged.
     */
    public ListCallback(int tag, MyCallBackListener listener) {
        super(tag, listener);
    }
}
