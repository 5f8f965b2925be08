/*
 * Receives either a WechatPaymentEntity or an Alipay order-info String, with one callback per
 * payment channel.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

/**
 * Callbacks of SelectPaymentMethodPresenter.
 */
public interface ISelectPaymentMethodView {
    void responseWechat(WechatPaymentEntity entity);
    void responseAlipay(String orderInfo);
}
