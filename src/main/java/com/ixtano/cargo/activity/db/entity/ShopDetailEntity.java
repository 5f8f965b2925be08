/*
 * Serializable shop record holding a name, an address, a nested distance and a list of file
 * entities.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 商家
 */

public class ShopDetailEntity implements Serializable {
    public String shopName;
    public String address;
    public DistanceEntity distance;
    public List<FileEntity> files;
}
