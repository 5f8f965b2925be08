/*
 * Serializable request body holding a phone number, a validation code and a password, all strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 修改密码的请求体
 */

public class UpdatePwdEntity implements Serializable {
    public String phone;
    public String validateCode;
    public String password;
}
