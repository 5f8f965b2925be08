package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 收货地址实体
 */

public class OrderReceiptAddressEntity implements Serializable {
    public String id; //id	(string, optional),
    /**
     * An int flag where a missing value reads as 0, the same as not default.
     */
    public int isDefault; //是否默认	(integer, optional),
    public String contactName; //联系人昵称	(string, optional),
    /**
     * Stored as an int, unlike receiptContactAreaCode in OrderCheckEntity, which is a string.
     */
    public int contactAreaCode; //地址标识	(integer, optional),
    public String contactArea; //所在地区	(string, optional),
    public String contactAddress; //详细地址	(string, optional),
    public String contactPhone; //联系人电话	(string, optional)
}
