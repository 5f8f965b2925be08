package com.ixtano.cargo.activity.ui.impl;

/**
 * Implemented by UserAddressActivity; its presenter is not in the tree, so it declares nothing.
 */
public interface IUserAddressView {
}
