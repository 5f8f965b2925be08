package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 刷新首页数据
 */

public class RefreshMainEntity {
}
