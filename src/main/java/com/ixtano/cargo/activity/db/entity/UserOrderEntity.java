/*
 * Serializable wrapper nesting a page of delivery orders under items.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 我的运单列表
 */

public class UserOrderEntity implements Serializable {
    public ResponseListEntity<DeliveryOrderEntity> items;
}
