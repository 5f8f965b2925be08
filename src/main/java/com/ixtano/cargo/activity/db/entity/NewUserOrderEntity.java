/*
 * Pairs order counts by state with a list response of delivery orders.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 新用户订单的实体
 */

public class NewUserOrderEntity implements Serializable {
    public NewOrderTabs tabs; // 	NewOrderTabs
    public ResponseListEntity<DeliveryOrderEntity> orderInfo;
}
