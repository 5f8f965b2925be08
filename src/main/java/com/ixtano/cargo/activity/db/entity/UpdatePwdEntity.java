package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 修改密码的请求体（调用它的页面不在代码中，字段无从得知）
 */

public class UpdatePwdEntity implements Serializable {
}
