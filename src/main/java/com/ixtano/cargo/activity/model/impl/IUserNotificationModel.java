/*
 * One paged notification list for which the caller supplies the token explicitly.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserNotificationModel; results arrive through the callbacks.
 */
public interface IUserNotificationModel extends BaseModel {
    /**
     * The token comes first, then pageNum and pageSize. Unlike most models in this package, the
     * caller passes the token as an argument.
     */
    public void getNotificationList(String token,int pageNum,int pageSize, Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>> callback);
}
