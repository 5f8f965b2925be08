package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * <p>
 * Description：登录实体Entity
 */

public class LoginEntity implements Serializable {
    /**
     * Phone login and WeChat openId login are mutually exclusive, so only one of them is filled.
     */
    public String phone;      // 手机号，和微信登录互斥	(string, optional)
    public String validateCode;  // 验证码	(string, optional)
    public String password;  // 密码	(string, optional)
    public String openId;    // 微信标识，和手机登录互斥	(string, optional)
    public String uid;       // 扫码二维码特有的标识	(string, optional)
    public String unionId;   // 开放平台标识	(string, optional)
    public String avatar;    // 微信头像	(string, optional)
    public String wxNickname;// 微信用户名	(string, optional)
    public String wxAvatar;  // 微信用户头像	(string, optional)
    public String bindType;  // 	(string, optional) bindType 绑定来源1app 2Pc
    public String recommanderNo; //推荐人	(string, optional)
    public String recommendPhone;//推荐人手机号 (string, optional)
    public String realName;//真实姓名 (string, optional)
    /**
     * The key pair and refreshToken come back from login and are copied into UserSp. isUserLogin
     * depends on apiKey being non-empty.
     */
    public String apiKey; // Api 密钥
    public String apiSecurity; // Api 密钥
    public String refreshToken;  // 刷新的Token
    /**
     * Profile of the member who logged in, returned with the tokens.
     */
    public UserEntity memberInfo; // UserEntity
}
