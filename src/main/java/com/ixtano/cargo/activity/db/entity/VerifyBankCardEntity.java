/*
 * Serializable reply holding the card's bank name and a logo string.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 银行卡号校验的返回
 */

public class VerifyBankCardEntity implements Serializable {
    public String bank; // 开户行
    public String logo;
}
