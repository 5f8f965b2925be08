package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.ui.impl.IUserAddressView;

/**
 * Presenter of the address screen. The screen returns the typed address itself, so there is no
 * request to make here.
 */
public class UserAddressPresenter extends BasePresenter<IUserAddressView> {
}
