package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 司机详情返回实体
 */

public class DriverDetailEntity implements Serializable{
    /**
     * Every field is public and has no accessor, so JSON field names must match these names
     * exactly. Most values stay strings even where the server sends numbers or timestamps.
     */
    public String id;// 司机ID	string
    public String driverNo;// 司机号码	string
    public String transportNo;// 车牌号	string
    public String phone;// 手机号	string
    public String transportCertificate;// 运输证号	string
    public String drivingNo;// 行驶证号	string
    public String licenseCode;// 营运证号	string
    public String drivingPhoto;// 行驶证复印件地址	string
    public String posidCardFile;// 身份证正面	string
    public String antiidCardFile;// 身份证反面	string
    public String carNo;// 营运证号	string
    public String createDt;// 创建时间（默认时间）	string
    /**
     * Timestamp string for the expiry, kept as text and never parsed here.
     */
    public String outYears;// 到期时间（时间戳）	string
    public String remark;// 描述	string
    /**
     * Only 1 and 0 are listed, and an absent value reads as 0, which means not yet reviewed.
     */
    public int status;// 审核状态 1已审核 0未审核	int
    public long carryCount;// 总运输量	number
    public String creditRecord;// 诚信记录	string
    public String driverType;// 车辆类型	string
    public String name;// 姓名	string
    public String memberId;// 用户ID	string
    public String carLength;// 车长	string
    public String tonnage;//吨位（string）
    public String carShape;//车型（string）
    public String creditLog;//信用度（string）
    public String carLengthStr;// 车长	string
    public String carShapeStr;//车型（string）
    public String creditDateTime;//信用记录更新时间	string
    public String buyDate;//购买日期（时间戳）	string
    public String driverPhoto;//司机照片	string
    public double longitude;//经度	double
    public double latitude;//纬度	double
    public String sortCode;//验证码	string
    public int orderCount;//成交单子	int
    public int relatedCount;//完成运输量	int
    public String avatarFile;//头像	string
    public String idCard;//身份证	string
    public String newAddress;//距离	string
    public int isFollow;//是否关注0=未关注，1=已关注	int
    public double weight;//最大承运量	double
    public int evaluation;//评价	int
    public double acceptPrice;//同意支付价格	double
    public double assignedPrice;//指定价格	double
    /**
     * Null when the response has no route list, so callers must check before looping.
     */
    public List<RouteListEntity> addressList;
    /**
     * 0 means no card is bound, 1 an Alipay account and 2 a bank card.
     */
    public int bindType;// 	int	绑定银行卡0未绑定 1支付宝 2银行卡
    public int orderStatus;//订单状态0未下单1已下单直接给支付定金
    public String orderId;//订单号

}
