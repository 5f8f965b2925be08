/*
 * Serializable holder carrying only a single demand id string.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 删除常用发货（EventBus 事件）
 */

public class DeleteCommonEntity implements Serializable {
    public String demandId;
}
