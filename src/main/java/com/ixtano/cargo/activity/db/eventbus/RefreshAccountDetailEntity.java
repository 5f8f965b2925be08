/*
 * Plain, non-serializable event object carrying a single int type.
 */
package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 刷新账户详情
 */

public class RefreshAccountDetailEntity {
    public int type;
}
