package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of ShopFragmentPresenter, implemented by MainShopFragment.
 */
public interface IShopFragmentView {
    /**
     * The image list arrives as ResponseEntity<String>, not as a list type.
     */
    void responseGetImageList(ResponseEntity<String> response);
}
