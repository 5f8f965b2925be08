package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 账户流水（余额、积分）明细
 */

public class AccountListEntity implements Serializable {
    public String createDt; // 时间
    public String remark; // 类型
    public String remark1;
    public String icon; // 状态图标
    /**
     * Amounts are kept as strings, so any arithmetic needs parsing first.
     */
    public String count; // 金额
    public String totalCount; // 余额或积分合计
    public String payNo; // 银行流水号
}
