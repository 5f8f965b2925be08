package com.ixtano.cargo.activity.db.eventbus;

/**
 * <p>
 * Description：
 * 注意：（扫码后的信息实体类） 需要处理的事件： （1，获取二维码的登陆状态） 可能受影响的控制器：
 * （1、登录页面） 代码：EventBus.getDefault().post(new MessageEvent());
 */

public class MessageEvent {

}
