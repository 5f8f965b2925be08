package com.ixtano.cargo.activity.ui.impl;

/**
 * Callbacks of UserComplainPresenter. No screen in the tree implements it.
 */
public interface IUserComplainView {
    void responseOrderComplain();
}
