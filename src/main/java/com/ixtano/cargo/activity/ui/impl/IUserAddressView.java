package com.ixtano.cargo.activity.ui.impl;

/**
 * Implemented by UserAddressActivity; its presenter calls nothing on it, so it declares nothing.
 */
public interface IUserAddressView {
}
