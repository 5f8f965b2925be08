/*
 * Receives a pay receipt image as a raw byte array.
 */
package com.ixtano.cargo.activity.ui.impl;

/**
 * Callbacks of ShopQRCodePresenter.
 */
public interface IShopQRCodeView {
    void responsePayReceipt(byte[] image);
}
