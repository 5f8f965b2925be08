/*
 * Maps replies onto the listener the same way MyCallback does, but without the 40001 handling. Any
 * code other than 10000, including 40001, goes to responseFail with the server's own code and
 * message.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyListCallback<T> implements Callback<ResponseEntity<T>> {

    private int tag;
    private MyCallBackListener listener;

    public MyListCallback(int tag, MyCallBackListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<ResponseEntity<T>> call, Response<ResponseEntity<T>> response) {
        ResponseEntity entity = response.body();
        // A null body, which Retrofit also gives for any non-2xx HTTP reply, reports code 00000,
        // the same code a network failure gets in onFailure.
        if (entity == null) {
            listener.responseFail(tag, "00000", "请求错误！");
        } else {
            if (entity.code.equals("10000")) {
                listener.responseSuccess(tag, entity);
            } else {
                listener.responseFail(tag, entity.code, entity.message);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseEntity<T>> call, Throwable t) {
        listener.responseFail(tag, "00000", "请求错误");
    }

}
