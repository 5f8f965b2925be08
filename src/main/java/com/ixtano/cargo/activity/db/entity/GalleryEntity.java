/*
 * Serializable holder pairing an uploaded image's id with its address.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 上传图片的返回
 */

public class GalleryEntity implements Serializable {
    public String id; // 图片id
    public String url; // 图片地址
}
