/*
 * Serializable holder that nests an order, a check and a driver entity, with four values kept as
 * plain strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 招单运单详情
 */

public class BulletinDetailEntity implements Serializable {
    public BulletinOrderEntity order;
    public BulletinCheckEntity check;
    public DriverDetailEntity driver;
    public String settlementStandard; // 结算标准
    public String fixFeeRemark; // 固定费用
    public String amountOdd; // 抹零
    public String loseWeight; // 亏吨
}
