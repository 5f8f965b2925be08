/*
 * Declares the two screen callbacks that each receive a whole list reply of notification entities
 * rather than a bare list.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of UserNotificationPresenter, implemented by UserNotificationActivity.
 */
public interface IUserNotificationView {
    void setAdapter(ResponseListEntity<NotificationEntity> entity);
    void loadMore(ResponseListEntity<NotificationEntity> entity);
}
