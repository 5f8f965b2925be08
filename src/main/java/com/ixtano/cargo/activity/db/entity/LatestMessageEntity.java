package com.ixtano.cargo.activity.db.entity;

/**
 * Description：
 * 最新消息实体
 */

public class LatestMessageEntity {
    /**
     * Each latest message can be null when that channel has none, while its count then reads 0.
     */
    public NotificationEntity orderMes; // 最新的订单消息	NotificationEntity
    public NotificationEntity noticeMes; // 最新的通知消息	NotificationEntity
    public NotificationEntity inputMes; // 最新的求入单消息	NotificationEntity
    public int orderMesNum; // 订单未读消息数量	int
    public int noticeMesNum; // 通知未读数量	int
    public int inputMesNum; // 求入单未读数量	int
}
