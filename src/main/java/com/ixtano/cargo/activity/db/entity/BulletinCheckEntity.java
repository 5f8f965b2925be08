package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 招单运单的回单与签收单据
 */

public class BulletinCheckEntity implements Serializable {
    /**
     * All three are strings; the documents come with the waybill id.
     */
    public String orderId; // 运单id
    public String receipt; // 回单
    public String sign; // 签收单
}
