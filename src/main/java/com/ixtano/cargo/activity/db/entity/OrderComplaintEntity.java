/*
 * Serializable holder pairing an order id with free-text content.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 运单投诉的请求体
 */

public class OrderComplaintEntity implements Serializable {
    public String orderId;
    public String content;
}
