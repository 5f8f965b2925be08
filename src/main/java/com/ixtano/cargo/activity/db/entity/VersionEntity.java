/*
 * Serializable version record holding a version string, an int force flag and a download address.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 版本信息
 */

public class VersionEntity implements Serializable {
    public String version;
    public int is_force; // 1 强制更新
    public String download; // 安装包地址
}
