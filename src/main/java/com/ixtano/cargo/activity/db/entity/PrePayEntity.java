package com.ixtano.cargo.activity.db.entity;

/**
 * Description：
 * 预支付实体类
 */

public class PrePayEntity {
    /**
     * Each amount comes both raw and as a Str form in yuan. Display should use the Str fields.
     */
    public String driverName; // 司机姓名	(string, optional),
    public String amount; // 定金	(string, optional),
    public String amountStr; // 定金支付金额（元）	(string, optional),
    public String servAmount; // 中介费	(string, optional),
    public String servAmountStr; // 中介费（元）	(string, optional),
    public String driverAmount; // 司机实收	(string, optional),
    public String driverAmountStr; // 司机实收（元）	(string, optional),
    public String code; // 支付凭证代码	(string, optional),
    public String flowId; // 系统流水号	(string, optional),
    public String orderId; // 订单号	(string, optional),
    /**
     * Field names use underscores to match the server JSON keys directly.
     */
    public String card_name; // 	(string, optional),
    public String card_no; // 	(string, optional)
}
