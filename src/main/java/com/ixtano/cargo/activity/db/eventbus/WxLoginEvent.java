package com.ixtano.cargo.activity.db.eventbus;

/**
 * <p>
 * Description：
 * 注意：（1、微信登录） 需要处理的事件： （1，refreshActivity） 可能受影响的控制器：
 * （1、登录页面） 代码：EventBus.getDefault().post(new WxLoginEvent(code));
 */

public class WxLoginEvent {

    /**
     * code is the WeChat authorization code handed to the login page.
     */
    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String code;
}
