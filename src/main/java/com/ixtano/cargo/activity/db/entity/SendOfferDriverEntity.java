/*
 * Serializable holder with three separate lists, each made of driver detail entities.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 可派单的司机
 */

public class SendOfferDriverEntity implements Serializable {
    public List<DriverDetailEntity> its; // 本公司司机
    public List<DriverDetailEntity> old; // 合作过的司机
    public List<DriverDetailEntity> follow; // 关注的司机
}
