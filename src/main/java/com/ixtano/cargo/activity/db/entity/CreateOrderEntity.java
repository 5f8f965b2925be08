/*
 * Serializable form data for creating a delivery order: route, area codes and coordinates, car and
 * goods details, payment, contacts, order type and deposit. resetOrder fills it from a
 * DeliveryOrderEntity so an earlier order can be reused.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    public String id;
    /**
     * A boxed Double, so it is null until it is set.
     */
    public Double price; // 价格

    public String receiveName;
    public String receivePhone;
    public String loadTime; // 到货时间
    public String unloadTime; // 卸货时间
    public String endAddress; // 收货地点
    public String startArea; // 发货地区
    public String endArea; // 收货地区
    public double startLatitude; // 发货地纬度
    public double startLongitude;// 发货地经度
    public double endLatitude; // 收货地纬度
    public double endLongitude; // 收货地经度

    public String carLength; // 车长
    public String carShape; // 车型
    public int isRefresh; // 运单展示
    public String goodsType; // 包装方式
    public int isCommonly; // 常用
    public int isDangerous;//危险品
    public String paymentMethod; // 付款方式
    public String loadMethod; // 装货方式
    public String goodsName; // 货物名称
    public double weight; // 货物重量
    public double volume; // 货物体积

    public String remark; // 备注

    public String startAddress; // 发货地点

    public String contactName; // 联系人
    public String contactPhone; // 联系电话

    public int orderFormType;

    public double deposit;

    public CreateOrderEntity() {
    }

    /**
     * Copies fields from order onto this object, but leaves id and unloadTime unchanged. order
     * must have non-null startArea, endArea, price and distance, with distance holding non-null
     * start and end points.
     */
    public void resetOrder(DeliveryOrderEntity order) {
        carLength = order.carLength; // 车长
        carShape = order.carShape;
        contactName = order.contactName; // 联系人
        contactPhone = order.contactPhone; // 联系电话
        startAddress = order.startAddress; // 发货地址
        // Example: areaCode 320100 becomes "320100".
        startArea = order.startArea.areaCode + ""; // 发货地地区
        endArea = order.endArea.areaCode + ""; // 收货地地区

        goodsName = order.goodsName; // 货物名称
        isDangerous = order.isDangerous; // 是否危险品

        goodsType = order.goodsType; // 包装方式
        isCommonly = order.isCommonly; // 常用
        isRefresh = order.isRefresh; // 运单展示

        loadMethod = order.loadMethod; // 装货方式
        paymentMethod = order.paymentMethod; // 付款方式
        remark = order.remark;
        weight = order.weight; // 货物重量
        volume = order.volume; // 货物体积
        loadTime = order.loadTime; // 要求到货时间

        // The text 面议 (price to be agreed) becomes 0.0; any other text is parsed, so "12.5" gives
        // 12.5, and non-numeric text throws NumberFormatException.
        if (order.price.equals("面议")) {
            price = 0.0;
        }
        else {
            price = Double.valueOf(order.price);
        }

        endAddress = order.endAddress; // 收货地址

        receiveName = order.receiveName; // 收货人

        receivePhone = order.receivePhone; // 收货电话

        startLatitude = order.startLatitude;
        startLongitude = order.startLongitude;
        endLatitude = order.endLatitude;
        endLongitude = order.endLongitude;

        orderFormType = order.orderFormType;
        // These replace the coordinates copied from order just above, so the distance start and
        // end points win.
        startLatitude = order.distance.start.latitude;
        startLongitude = order.distance.start.longitude;
        endLatitude = order.distance.end.latitude;
        endLongitude = order.distance.end.longitude;

        deposit = order.deposit;
    }
}
