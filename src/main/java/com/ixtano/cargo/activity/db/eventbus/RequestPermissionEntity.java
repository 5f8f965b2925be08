package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 申请权限：type 1 相机，2 电话，3 存储
 */

public class RequestPermissionEntity {
    /**
     * An int code; 0, the default, matches none of the three types.
     */
    public int type;
}
