/*
 * A serializable delivery order record with route, price, payment split, goods, people, status and
 * photo fields. getPriceStr turns the price fields into one display string. For orders of type 0
 * that string also shows the unit and the prepaid, on-arrival and on-receipt parts, each marked
 * paid according to status.
 */
package com.ixtano.cargo.activity.db.entity;

import com.ixtano.cargo.activity.util.StringUtil;

import java.io.Serializable;

public class DeliveryOrderEntity implements Serializable {

    public String id;
    public String carId;
    public String memberId;

    public double quantity;
    public int unit; //(0车 1吨 2方)
    /**
     * Holds either a number as text or the text 面议, which getPriceStr checks before parsing.
     */
    public String price;

    public String orderNo;
    public String orderFormId;

    public String avatar;
    public String contactName;
    public String contactPhone;
    public double endLatitude;
    public double endLongitude;
    public String carLength;
    public String carNo;
    public String carShape;
    public String createDt;
    public double arrivePay;// 到付
    public double prePay;// 预付
    public String endAddress;
    public String receiveName;
    public String receivePhone;
    public double startLatitude;
    public double startLongitude;

    public DistanceEntity distance;

    public int isCommonly;// 常用
    public int isRefresh;// 运单展示
    public int orderFormType; // 运单类型

    public AreaTreeEntity startArea;

    public AreaTreeEntity endArea;

    public String driverCount; // 抢单数量
    public String loadTime; // 要求到站时间
    public String loadPhotos; // 货物图片
    public String loadPhotosUrl;
    public String goodsName;
    public int isDangerous; // 危险品
    public String paymentMethod; // 付款方式
    public double weight; // 承运货量(吨)
    public double volume; // 承运货量(方)

    public int isDelete;
    public int isReceipt;
    public String loadMethod; // 装货方式
    public int verifyOrder;
    public int payOrder;

    public String remark; // 要求

    public String goodsType; // 包装方式
    public double nearBy;
    public String startAddress;

    public double deposit;

    public long orderCount;
    public long carryCount;

    public String ownerName; // 车主名称

    public String pastTime;
    public String startTime; // 开始时间
    public String endTime; //结束时间
    public int status;

    public String unloadTime;
    public String unloadPhotos;
    public String unloadPhotosUrl;
    public int juli;
    public int orderType;// 订单类型

    public String ladingPath;
    public String ladingPathUrl;

    public String receiptPath;
    public String receiptPathUrl;

    public String statusStr;
    public String typeTitle;

    public String driverName;
    public String driverAvatar;
    public String ownerAvatar;

    public double lastPay;// 尾款
    public int isUse;// 是否使用

    public DeliveryOrderEntity() {

    }

    /**
     * Returns 面议 as it is. Otherwise it formats price to 2 decimals and, only when orderType is 0
     * and status is neither 0 nor 23, appends the unit and the payment parts. price must not be
     * null.
     */
    public String getPriceStr() {
        String res;

        if (price.equals("面议")) {
            res = "面议";
        }
        else {
            res = StringUtil.getFormattedDouble(Double.valueOf(price), 2);
            if (orderType == 0 &&
                    status!=0 &&
                    status!=23){
                boolean bPrePay;
                boolean bArrivePay;
                boolean bLastPay;


                // Status 4 to 7 marks the prepayment paid, 6 and 7 the on-arrival payment, and
                // only 7 the remaining on-receipt payment.
                bPrePay = (status == 4 || status == 5
                        || status == 6 || status == 7);

                bArrivePay = (status == 6 || status == 7);
                bLastPay = (status == 7);


                if (unit == 0) {
                    res += "元/趟";

                    // For per-trip pricing this sets quantity to 1 on the object itself, which
                    // changes it for later reads as well.
                    quantity = 1;
                }

                if (unit == 1) {
                    res += "元/吨";
                }
                if (unit == 2) {
                    res += "元/方";
                }

                if (prePay > 0) {
                    res += ",预付";
                    res += StringUtil.getFormattedDouble(prePay, 2);
                    res += "元";
                    if (bPrePay) {
                        res += "(已付)";
                    }
                }
                if (arrivePay > 0) {
                    res += ",到付";
                    res += StringUtil.getFormattedDouble(arrivePay, 2);
                    res += "元";
                    if (bArrivePay) {
                        res += "(已付)";
                    }
                }
                // Example: price "100", unit 1, quantity 10, prePay 200, arrivePay 300 and status
                // 6 give t = 1000 - 200 - 300 = 500. The prepaid and on-arrival parts are marked
                // 已付 (paid); the 回单付 (on-receipt) 500 part is not, because status is not 7. When t
                // is not above 0, no on-receipt part is added.
                double t = Double.valueOf(price) * quantity - prePay - arrivePay;
                if (t > 0) {
                    res += ",回单付";
                    res += StringUtil.getFormattedDouble(t, 2);
                    res += "元";
                    if (bLastPay) {
                        res += "(已付)";
                    }
                }

            }
        }

        return res;
    }
}
