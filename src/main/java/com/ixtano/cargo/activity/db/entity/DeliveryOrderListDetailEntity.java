/*
 * Serializable holder nesting one order, a single driver, a list of drivers, a check and a
 * company.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 货源运单详情
 */

public class DeliveryOrderListDetailEntity implements Serializable {
    public DeliveryOrderEntity order;
    public DriverDetailEntity driver; // 承运司机
    public List<DriverDetailEntity> drivers; // 接单司机
    public OrderCheckEntity check;
    public CompanyEntity company;
}
