package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 认证资料单项的审核状态
 */

public class VerifyStatusEntity implements Serializable {
    /**
     * A String, so compare against "-1", "0" and "1" with equals.
     */
    public String status; // -1 未通过，0 审核中，1 通过
    public String msg; // 审核意见
}
