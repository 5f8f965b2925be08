/*
 * Serializable bank card record holding a logo, a bank name, a holder name and a card number, all
 * strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 银行卡
 */

public class UserBankCardEntity implements Serializable {
    public String bankLogo;
    public String bankName; // 开户行
    public String cardName; // 持卡人
    public String cardNo; // 卡号
}
