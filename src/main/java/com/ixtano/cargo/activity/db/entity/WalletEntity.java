package com.ixtano.cargo.activity.db.entity;

/**
 * Description：
 * 钱包实体
 */

public class WalletEntity {
    /**
     * Money held as double, which is fine for display but not exact for sums.
     */
    public double balance; //	double
    public double bonus; //	double
    public double pending; //	double:付款中
    public double paidMonth; //	double:本月已付款
    public UserEntity member; //	UserEntity
    public UserAccountEntity accountDto; //	UserAccountEntity
    /**
     * The underscore name matches the server key.
     */
    public String recommand_pic; //	string

}
