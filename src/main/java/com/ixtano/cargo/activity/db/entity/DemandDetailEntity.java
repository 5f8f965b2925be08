/*
 * Serializable holder wrapping one demand order entity plus four values kept as text, not numbers.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 招单需求详情
 */

public class DemandDetailEntity implements Serializable {
    public DemandBulletinEntity order;
    public String settlementStandard; // 结算标准
    public String fixFeeRemark; // 固定费用
    public String amountOdd; // 抹零
    public String loseWeight; // 亏吨
}
