/*
 * Serializable query holding a keyword and a type, both plain strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 商家查询条件
 */

public class ShopFilterEntity implements Serializable {
    public String keyword;
    public String type;
}
