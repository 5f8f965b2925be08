package com.ixtano.cargo.activity.ui.impl;

/**
 * Callbacks of UserComplainPresenter.
 */
public interface IUserComplainView {
    /**
     * Takes no argument, so no reply data reaches the implementer.
     */
    void responseOrderComplain();
}
