package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 用户中心信息统计实体
 */

public class UserMessageCountEntitiy implements Serializable {

    /**
     * The order counts are strings, while the flags below are ints.
     */
    public String waitpay; // 待支付订单数量	(string, optional),
    public String processing; // 进行中订单数量	(string, optional)
    public String completed; // 已完成订单数量	(string, optional)
    public int pending; // 待成交订单数	int
    public int count; // 授信信息：1已授信0未授信	int
    /**
     * For complete and conduct, 1 means done and 0 not done.
     */
    public int complete; // 完善个人信息：1已授信0未授信	int
    public int conduct; // 手持身份证上传：1已授信0未授信	int
    public int dBankCardNum; // 账户信息默认卡号	int
}
