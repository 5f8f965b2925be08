/*
 * A serializable record of a published demand bulletin: route addresses, AreaTreeEntity areas and
 * coordinates, goods and car details, pricing and settlement fields with their display strings,
 * counts, weights and status. CreateBulletinEntity.resetOrder reads it to prefill a new bulletin.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DemandBulletinEntity implements Serializable {

    public String id;
    public String demandNo;
    public String carShape; //车型
    public String carLength; //车长
    public String memberId;
    public String contactPhone;

    public String amountOdd;
    public String amountOddStr;
    public String avatar;

    public String cancelRemark;
    public String contactName;

    public String endAddress;
    /**
     * resetOrder reads areaCode from this field and from startArea, so both must be non-null when
     * the bulletin is reused.
     */
    public AreaTreeEntity endArea;
    public double endLatitude;
    public double endLongitude;
    public String endTag;
    public String endTime;

    public String fixFee;

    public DistanceEntity distance;

    public String goodsName;
    public String goodsType;

    public int isCommonly; // 常用
    public int isDelete;
    public int isRefresh; // 是否刷新
    public int isUse;

    public String loadMethod; // 装货方式
    public String loseWeight;
    public String loadTime;
    public String loseWeightStr;
    public double loseWeightPrice; // 亏吨单价

    public double maxLoseWeight;
    public String orderNo;
    public String ownerName;
    public String paymentMethod;

    public String pastTime;
    public String receiveName;
    public String receivePhone;
    public int scanOnly;
    public String settlementStandard;
    public String settlementStandardStr;
    /**
     * A double here, while BulletinOrderEntity keeps residueWeight as a String.
     */
    public double residueWeight;

    public String remark;
    public String startAddress;
    public AreaTreeEntity startArea;
    public double startLatitude;
    public double startLongitude;

    public String startTag;
    public String startTime;
    public double sumWeight;

    public double weight;
    public double volume;

    public int onceMore; //多次发货
    public long carryCount; //承运数量
    public int demandType; // 需求类型
    public long orderCount;

    /**
     * resetOrder copies this value into CreateBulletinEntity.price.
     */
    public double unitPrice;

    public int status;

    public String createDt;

    public DemandBulletinEntity() {

    }
}
