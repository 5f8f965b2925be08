/*
 * Carries a tab index; the no-argument constructor leaves index at 0, the other sets it.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

/**
 * Description：
 * 首页字体样式改变的实体类
 */

public class MainTabEntity implements Serializable {
    public int index;

    public MainTabEntity() {
    }

    public MainTabEntity(int index) {
        this.index = index;
    }
}
