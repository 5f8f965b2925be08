package com.ixtano.cargo.activity.ui.impl;

/**
 * Implemented by UserCreateOrderActivity; its presenter calls nothing on it, so it declares nothing.
 */
public interface IUserCreateOrderView {
}
