package com.ixtano.cargo.activity.ui.impl;

/**
 * Callbacks of ShopQRCodePresenter. No screen in the tree implements it.
 */
public interface IShopQRCodeView {
    void responsePayReceipt(byte[] image);
}
