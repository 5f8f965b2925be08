/*
 * Serializable holder for one file path string, listed by shop entities.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 商家、商品的图片
 */

public class FileEntity implements Serializable {
    public String filePath;
}
