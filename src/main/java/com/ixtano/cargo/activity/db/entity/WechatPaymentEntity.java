/*
 * Serializable set of seven strings for starting a payment: app and partner ids, prepay id,
 * package, nonce, timestamp and signature.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 微信支付下单的返回
 */

public class WechatPaymentEntity implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
