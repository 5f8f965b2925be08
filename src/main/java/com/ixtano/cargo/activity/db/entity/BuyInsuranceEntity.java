package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 购买保险的请求体
 */

public class BuyInsuranceEntity implements Serializable {
    /**
     * Every field is a String, amounts and quantity included; nothing is parsed here.
     */
    public String insurPrice; // 保额
    public String carNo; // 车牌号
    public String exempt; // 免赔额
    public String theInsuredName; // 被保险人
    public String goodsName; // 货物名称
    public String goodsNumber; // 货物数量
    public String goodsPackage; // 包装
    public String startArea; // 起运地区编码
    public String endArea; // 目的地区编码
}
