/*
 * Plain, non-serializable event object carrying one driver id string.
 */
package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 派单给司机
 */

public class SendOrderToDriverEntity {
    public String driverId;
}
