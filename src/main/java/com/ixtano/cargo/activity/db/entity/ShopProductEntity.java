/*
 * Serializable product record holding a name, a whole-number points value and a list of image
 * files.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 商品
 */

public class ShopProductEntity implements Serializable {
    public String productName;
    public int points; // 积分
    public List<FileEntity> files;
}
