/*
 * Requests one page of notifications in a category and delivers its results list to the view.
 * isRefresh decides the target. A refresh goes to setAdapter and a later page goes to loadMore.
 * This choice holds on both the response and the failure path. In every case without data, such as
 * a missing body or a network error, that same method receives null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserNotificationModel;
import com.ixtano.cargo.activity.model.impl.IUserNotificationModel;
import com.ixtano.cargo.activity.ui.impl.IUserNotificationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNotificationPresenter extends BasePresenter<IUserNotificationView> {
    private IUserNotificationModel mIUserNotificationModel = new UserNotificationModel();

    /**
     * page and count are passed to the model as given. isRefresh is final so the anonymous
     * callback can use it to choose the view method.
     */
    public void getNotificationList(String category, int page, int count, final boolean isRefresh) {
        mIUserNotificationModel.getNotificationList(category, page, count, new Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call, Response<ResponseEntity<ResponseListEntity<NotificationEntity>>> response) {
                if (mView == null) {
                    return;
                }

                if (isRefresh) {
                    if (response.body() != null) {
                        // Only the results field goes to the view here, unlike the bulletin list,
                        // which passes the whole response envelope.
                        mView.setAdapter(response.body().results);
                    } else {
                        mView.setAdapter(null);
                    }

                } else {
                    if (response.body() != null) {
                        mView.loadMore(response.body().results);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A failed page load still goes to the method that matches isRefresh, so the view
                // can end the refresh or the load-more state it started.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }
}
