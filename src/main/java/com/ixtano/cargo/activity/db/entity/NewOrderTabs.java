package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 新接口订单标签类
 */

public class NewOrderTabs implements Serializable {
    /**
     * Counts arrive as strings, so they must be parsed before any arithmetic.
     */
    public String completed; // 已完成订单数量	(string, optional)
    public String waitpay; // 待支付订单数量	(string, optional)
    public String processing; // 进行中订单数量	(string, optional)

}
