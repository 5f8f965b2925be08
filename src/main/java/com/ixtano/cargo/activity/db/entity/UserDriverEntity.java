/*
 * Serializable wrapper whose data field holds a list of driver entities.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 我的司机
 */

public class UserDriverEntity implements Serializable {
    public List<DriverDetailEntity> data;
}
