/*
 * Plain, non-serializable event object carrying a single int type.
 */
package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 刷新公司信息
 */

public class RefreshCompanyDetailEntity {
    public int type;
}
