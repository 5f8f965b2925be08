package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 确认订单
 */

public class OrderCheckEntity implements Serializable {
    /**
     * Order confirmation data. receipt and sign each hold one uploaded document, while receiptList
     * holds the invoice documents.
     */
    public String id; //订单id	(string, optional),
    public String receiptContactName; //联系人昵称	(string, optional),
    public String receiptContactAreaCode; //地址标识	(string, optional),
    public String receiptContactAreaName; //所在地区	(string, optional),
    public String receiptContactAddress; //详细地址	(string, optional),
    public String receiptContactPhone; //联系人电话	(string, optional),
    public String receipt; //开单上传的单据	(string, optional),
    public String sign; //签收上传的单据	(string, optional)
    public List<String> receiptList; //开票单据集	(Array[开票上传的单据], optional),
}
