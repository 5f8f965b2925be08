/*
 * Adds no behaviour of its own to the JPush common service it extends.
 */
package com.ixtano.cargo.activity.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

    public PushService() {
    }
}
