/*
 * Plain, non-serializable event object carrying one url string.
 */
package com.ixtano.cargo.activity.db.eventbus;

/**
 * Description：
 * 打开网页
 */

public class WebViewEntity {
    public String url;
}
