/*
 * Plain serializable holder for one message record; every field is public and read or filled
 * directly, with status and isDelete as integers and the rest as strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 消息实体
 */

public class NotificationEntity implements Serializable {

    public String id;
    public String memberId;
    public String roleId;
    public String roleCode;
    public String sendType;
    public String content;
    public String title;
    public String extras;
    public int status;
    public int isDelete;
    public String registId;
    public String infoType;
    public String updateDt;
    public String createDt;
}
