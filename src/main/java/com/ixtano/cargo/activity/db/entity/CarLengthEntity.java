/*
 * Serializable holder for a single string, one option per instance.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 车长选项
 */

public class CarLengthEntity implements Serializable {
    public String fieldName;
}
