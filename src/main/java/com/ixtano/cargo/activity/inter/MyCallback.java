/*
 * Turns a Retrofit reply into MyCallBackListener calls keyed by the caller's tag. Server code
 * 10000 counts as success, and 40001 clears the stored login and opens the login screen.
 */
package com.ixtano.cargo.activity.inter;

import android.content.Intent;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCallback<T> implements Callback<ResponseEntity<T>> {

    private int tag;
    private MyCallBackListener listener;

    public MyCallback(int tag, MyCallBackListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<ResponseEntity<T>> call, Response<ResponseEntity<T>> response) {
        if (response.body() != null) {
            // A 40001 reply notifies no listener at all, so the waiting caller receives neither
            // success nor failure.
            if (response.body().code.equals("10000")) {
                listener.responseSuccess(tag, response.body());
            }else if (response.body().code.equals("40001")) {
                // session expired: log out and go back to the login screen
                UserSp.sharedInstance().userLogout();
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                // The activity is started from the application context rather than from an
                // activity, and Android allows that only when FLAG_ACTIVITY_NEW_TASK is set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            } else {
                listener.responseFail(tag, response.body().code, response.body().message);
            }
        } else {
            // Retrofit gives a null body for non-2xx HTTP replies, so such replies and empty
            // bodies both report code 00000.
            listener.responseFail(tag, "00000", "请求错误！");
        }
    }

    @Override
    public void onFailure(Call<ResponseEntity<T>> call, Throwable t) {
        listener.responseFail(tag, "00000", "请求错误！");
    }


}
