package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.inter.MyCallBackListener;

/**
 * The same callback as inter.MyListCallback, under the name the screens of ui import.
 */
public class MyListCallback<T> extends com.ixtano.cargo.activity.inter.MyListCallback<T> {

    /**
     * Adds nothing: tag and listener go to inter.MyListCallback unchanged.
     */
    public MyListCallback(int tag, MyCallBackListener listener) {
        super(tag, listener);
    }
}
