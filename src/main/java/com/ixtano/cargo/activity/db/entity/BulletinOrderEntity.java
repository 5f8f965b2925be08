/*
 * A serializable data holder with only public fields and no methods. It holds an order linked to a
 * bulletin: driver and car, pricing, confirm and unload coordinates and addresses, and numbered
 * amount fields with remarks. It also holds status, goods details, contacts, and start and end
 * areas as AreaTreeEntity nodes.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class BulletinOrderEntity implements Serializable {
    public String id;
    public String driverCarNo;
    public String driverId;

    public int payOrder; // 支付类型
    public double calculatePrice;
    public String bulletinId;
    public int verifyOrder;

    /**
     * These coordinates start at 0 and keep that value until they are assigned.
     */
    public double longitudeConfirm = 0;
    public double latitudeConfirm = 0;
    public double longitudeUnload = 0;
    public double latitudeUnload = 0;

    public String startTag;
    public String endTag;
    public String rejectRemark;
    public String cancelRemark;

    public String avatarFile;
    public String orderNo;
    public String addressConfirm; //发货地址
    public String addressUnload; // 收货地址
    public String receivePhone;
    public double unitPrice; //单价
    public double weight; //载重
    public String tonnage;

    public String carLength; //车长
    public String carShape; //车型

    public String loadTime;

    /**
     * Nested objects such as this DistanceEntity and the AreaTreeEntity fields below stay null
     * until assigned.
     */
    public DistanceEntity distance;

    public String avatar;

    public String endAddress;
    public String startAddress;

    public double amount1;
    public double amount2;
    public double amount3;
    public double amount31;
    public double amount32;
    public double amount33;
    public String amountRemark1;
    public double amount4;
    public double amount41;
    public double amount42;
    public double amount43;
    public String amountRemark2;
    public double amount5;
    public String amountRemark3;
    public double amount6;
    public double amount44;
    public String amountRemark4;
    public double amount7;
    public String amountRemark5;
    public double sumPrice;
    public int status;
    public String goodsType;
    public String goodsName;
    public String receiveName;
    public String pastTime;
    public String remark;

    public AreaTreeEntity startArea;
    public AreaTreeEntity endArea;

    public String driverName;
    public String driverPhone;
    public String contactPhone;
    public String contactName;

    public String createDt;

    /**
     * residueWeight is a String while sumWeight and realWeight are doubles, so it needs parsing
     * before any arithmetic with them.
     */
    public String residueWeight;
    public double sumWeight;
    public double realWeight;

    public int isDelete;
}
