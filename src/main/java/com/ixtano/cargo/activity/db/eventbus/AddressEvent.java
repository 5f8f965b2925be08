/*
 * Event carrying one receipt address and the action taken on it; type is meant to hold one of the
 * four static codes, and the constructor sets both fields.
 */
package com.ixtano.cargo.activity.db.eventbus;

import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;

/**
 * Description：
 * 收货地址点击事件
 */

public class AddressEvent {

    public static int SELECTED = 1; // 选中
    public static int EDITED = 0; // 编辑
    public static int DELETE = 2; // 删除
    public static int SET_DEFAULT = 3; // 修改为默认

    public int type;
    public OrderReceiptAddressEntity entity;

    public AddressEvent(int type, OrderReceiptAddressEntity entity) {
        this.type = type;
        this.entity = entity;
    }
}
