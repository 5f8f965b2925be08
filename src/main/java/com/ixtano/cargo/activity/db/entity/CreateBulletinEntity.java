/*
 * Serializable form data for publishing a bulletin: route addresses, area codes and coordinates,
 * car and goods details, pricing and settlement terms, tags and contacts. resetOrder fills most of
 * these fields from an existing DemandBulletinEntity so an earlier bulletin can be posted again.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CreateBulletinEntity implements Serializable {
    public String id;
    public String memberId;
    public String parentMemberId;
    public int onceMore; //多次发货
    public String receiveName;
    public String receivePhone;
    public String loadTime; // 到货时间
    public double price;

    public String endAddress; // 收货地点
    public String startAddress;

    /**
     * Areas are held as String codes, not AreaTreeEntity objects; resetOrder converts them from
     * the nested areaCode.
     */
    public String startArea; // 发货地区
    public String endArea; // 收货地区

    public double startLatitude; // 发货地纬度
    public double startLongitude;// 发货地经度
    public double endLatitude; // 收货地纬度
    public double endLongitude; // 收货地经度

    public String carLength; // 车长
    public String carShape; // 车型
    public String goodsType; // 包装方式
    public int isCommonly; // 常用
    public String loadMethod; // 装货方式
    public String paymentMethod; // 付款方式
    public String goodsName; // 货物名称
    public double sumWeight; // 货物重量

    public String remark; // 车主留言

    public int demandType; // 需求类型

    public String fixFee; // 固定费用
    public String settlementStandard; // 结算标准
    public String amountOdd;

    public String startTag;
    public String endTag;

    public int scanOnly;
    public double loseWeightPrice; // 亏吨单价

    public double maxLoseWeight; // 最高亏吨
    public int isRefresh; // 是否刷新

    public String contactName;// 联系人
    public String contactPhone; //联系电话

    public String loseWeight;

    /**
     * Copies fields from bulletin onto this object. It leaves id, memberId, parentMemberId,
     * onceMore, demandType, fixFee, scanOnly, loseWeightPrice and maxLoseWeight as they were.
     */
    public void resetOrder(DemandBulletinEntity bulletin) {
        carLength = bulletin.carLength; // 车长
        carShape = bulletin.carShape;
        contactName = bulletin.contactName; // 联系人
        contactPhone = bulletin.contactPhone; // 联系电话
        startAddress = bulletin.startAddress; // 发货地址
        // Needs non-null startArea and endArea on bulletin, or this throws NullPointerException;
        // e.g. areaCode 110000 becomes the string "110000".
        startArea = "" + bulletin.startArea.areaCode; // 发货地区
        endArea = "" + bulletin.endArea.areaCode; // 收货地区

        goodsName = bulletin.goodsName; // 货物名称
        goodsType = bulletin.goodsType; // 包装方式
        isCommonly = bulletin.isCommonly; // 常用
        isRefresh = bulletin.isRefresh; // 是否刷新

        loadMethod = bulletin.loadMethod; // 装货方式
        paymentMethod = bulletin.paymentMethod; // 付款方式
        remark = bulletin.remark;
        sumWeight = bulletin.sumWeight; // 货物重量
        loadTime = bulletin.loadTime;
        // The source's unitPrice becomes this object's price.
        price = bulletin.unitPrice;

        endAddress = bulletin.endAddress; // 收货地址
        receiveName = bulletin.receiveName; // 收货人
        receivePhone = bulletin.receivePhone; // 收货电话

        startTag = bulletin.startTag;
        endTag = bulletin.endTag;
        settlementStandard = bulletin.settlementStandard;
        amountOdd = bulletin.amountOdd;
        loseWeight = bulletin.loseWeight;

        startLatitude = bulletin.startLatitude;
        startLongitude = bulletin.startLongitude;
        endLatitude = bulletin.endLatitude;
        endLongitude = bulletin.endLongitude;
    }
}
