package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 用户账户
 */

public class UserAccountEntity implements Serializable {
    public double balance; // 余额
    /**
     * A double here, while ShopProductEntity keeps points as an int.
     */
    public double points; // 积分
    public double margin; // 保证金
}
