/*
 * Serializable pair of strings: an image address and a link target.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 商城轮播图
 */

public class ScrollViewImageEntity implements Serializable {
    public String imgUrl; // 图片地址
    public String body; // 点击打开的网页地址
}
