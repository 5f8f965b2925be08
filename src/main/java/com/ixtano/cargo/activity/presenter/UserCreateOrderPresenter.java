package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.ui.impl.IUserCreateOrderView;

/**
 * Presenter of the create-order screen under the user menu. The screen only closes on back, so
 * there is no request to make here.
 */
public class UserCreateOrderPresenter extends BasePresenter<IUserCreateOrderView> {
}
