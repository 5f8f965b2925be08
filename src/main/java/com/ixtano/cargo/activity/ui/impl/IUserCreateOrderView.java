package com.ixtano.cargo.activity.ui.impl;

/**
 * Implemented by UserCreateOrderActivity; its presenter is not in the tree, so it declares nothing.
 */
public interface IUserCreateOrderView {
}
