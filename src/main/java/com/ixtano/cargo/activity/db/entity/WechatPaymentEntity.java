package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 微信支付下单的返回（使用它的页面不在代码中，字段无从得知）
 */

public class WechatPaymentEntity implements Serializable {
}
