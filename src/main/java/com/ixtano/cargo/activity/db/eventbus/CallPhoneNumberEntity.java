/*
 * Plain, non-serializable event object carrying one phone number string.
 */
package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 拨打电话
 */

public class CallPhoneNumberEntity {
    public String phoneNumber;
}
