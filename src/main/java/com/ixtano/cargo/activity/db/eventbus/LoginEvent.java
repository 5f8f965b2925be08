package com.ixtano.cargo.activity.db.eventbus;

/**
 * <p>
 * Description：
 * 注意：（1、用户登录 2、微信登录） 需要处理的事件： （1，完善用户信息接口 2，refreshActivity） 可能受影响的控制器：
 * （1、登录页面 2、扫码页面） 代码：EventBus.getDefault().post(new LoginEvent());
 */

public class LoginEvent {

}
