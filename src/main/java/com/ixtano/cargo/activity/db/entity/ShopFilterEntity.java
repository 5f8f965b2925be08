package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 商家查询条件（调用它的页面不在代码中，字段无从得知）
 */

public class ShopFilterEntity implements Serializable {
}
