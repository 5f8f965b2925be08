package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 被指定订单的详情
 */

public class OrderAssignedEntity implements Serializable{
    /**
     * assignedPrice and acceptPrice are strings here but doubles in DriverDetailEntity, so values
     * need converting between them.
     */
    public DeliveryOrderEntity orderEntity; //DeliveryOrderEntity
    public DriverDetailEntity driver; //DriverDetailEntity
    public String orderFormId; //订单id	(string, optional),
    public String orderId; //订单原单号	(string, optional),
    public String assignedPrice; //指定价	(string, optional),
    public String acceptPrice; //接受价格	(string, optional),
    public String driverId; //司机id	(string, optional),
    public String addressId; //中转ID	(string, optional),
    public String payDay; //付款天数	(string, optional),
    /**
     * Codes 0 to 5 name the payment schemes and 99 means other. The stages of codes 4 and 5 come
     * in opposite order.
     */
    public String paymentMethod; //付款方式 0一手付清1货到付款2定金付款3阶段回单4两阶段第一部分付定金第二部分回单5两阶段第一部
                                //分回单第二部分付定金99其他	(string, optional),
    public String deposit; //定金	(string, optional),
    public String arrivePay; //货到付款	(string, optional),
    public String prePay; //回单付	(string, optional),
    public String price; //单价	(string, optional),
    public String quantity; //数量	(string, optional),
    /**
     * Unit codes are 0, 11, 21, 31 and 41, not consecutive numbers.
     */
    public String unit; //单位0吨11方21车31件41组	(string, optional)
}
