/*
 * Routes each Retrofit result to MyCallBackListener, tagged so that one listener can serve several
 * requests.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMyCallback<T> implements Callback<ResponseEntity<T>> {

    private int tag;
    private MyCallBackListener listener;

    public NewMyCallback(int tag, MyCallBackListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseEntity<T>> call, Response<ResponseEntity<T>> response) {
        if(response.body() != null) {
            // Only "10000" counts as success; any other code is passed on with the server's code
            // and message.
            if(response.body().code.equals("10000")) {
               listener.responseSuccess(tag, response.body());
            } else {
                listener.responseFail(tag, response.body().code, response.body().message);
            }
        } else {
            // A null body, which Retrofit gives for non-2xx replies, is reported the same way as a
            // network failure, with code "00000".
            listener.responseFail(tag, "00000", "请求错误！");
        }
    }

    @Override
    public void onFailure(Call<ResponseEntity<T>> call, Throwable t) {
        listener.responseFail(tag, "00000", "请求错误！");
    }
}
