package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 推送消息的附加内容
 */

public class JPushEntity implements Serializable {
    /**
     * All fields are strings, mtype included, so match types with equals.
     */
    public String mtype; // 消息类型
    public String referID; // 关联的运单id
    public String sound; // 提示音（raw 资源名）
    public String title;
}
