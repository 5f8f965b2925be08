package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 用户实体
 */

public class UserEntity implements Serializable {

    public String id; //	(string, optional),
    public String niceName; //	(string, optional),
    public String phone; //	(string, optional),
    /**
     * Allowed values are 0, 1 and 2, and a missing value reads as 0, meaning unknown.
     */
    public int gender; //	(integer, optional, = [0, 1, 2]): 性别1男2女0未知	,
    public String birthday; //	(string, optional): 时间戳	,
    public String idCard; //	(string, optional): 身份证	,
    public String avatar; //	(string, optional): 头像	,
    public String createDt; //	(string, optional): 注册时间	,
    public AreaTreeEntity area; //	(AreaTree, optional),
    public String address; //	(string, optional): 地址	,
    /**
     * 1 is Alipay and 2 a savings card, which differs from the bindType codes in
     * DriverDetailEntity.
     */
    public int accountType; //	(integer, optional): 支付渠道1 支付宝，2 储蓄卡	,
    /**
     * A string code where 0 means private and 1 means corporate.
     */
    public String settlementAccountType; //	(string, optional): 0对私 1对公	,
    public String payAccountNameKj; //	(string, optional): 收款人姓名	,
    public String payAccountKj; //	(string, optional): 收款卡号/支付宝账号	,
    public String branchName; //	(string, optional): 支行名称	,
    public String email; //	(string, optional): 邮箱
}
