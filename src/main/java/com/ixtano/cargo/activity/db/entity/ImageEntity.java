/*
 * Serializable holder for one local file path, also exposed through a getter.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 本地图片（选择图片列表）
 */

public class ImageEntity implements Serializable {
    public String path; // 本地文件路径

    public String getPath() {
        return path;
    }
}
