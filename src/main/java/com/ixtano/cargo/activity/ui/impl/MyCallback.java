package com.ixtano.cargo.activity.ui.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VersionEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For endpoints that answer raw text. The text is parsed into a ResponseEntity whose results is of
 * resultClass (String.class keeps results as its JSON text), then reported by the rules of
 * inter.MyCallback: "10000" success, "40001" logout, anything else a failure. Text that cannot be
 * parsed is reported like a missing body.
 */
public class MyCallback<T> implements Callback<String> {

    /**
     * The delegate applies the code rules; this class only turns text into a ResponseEntity.
     */
    private final com.ixtano.cargo.activity.inter.MyCallback<T> callback;
    private final Class<T> resultClass;

    public MyCallback(int tag, MyCallBackListener listener, Class<T> resultClass) {
        this.callback = new com.ixtano.cargo.activity.inter.MyCallback<>(tag, listener);
        this.resultClass = resultClass;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        ResponseEntity<T> entity;
        // A malformed body becomes null, so the delegate reports it like a missing body instead of
        // an exception escaping the Retrofit callback.
        try {
            entity = parse(response.body());
        } catch (RuntimeException e) {
            entity = null;
        }
        // A null Call is passed because the delegate expects a different Call type than
        // Call<String>.
        callback.onResponse(null, Response.success(entity));
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        callback.onFailure(null, t);
    }

    private ResponseEntity<T> parse(String body) {
        // A null body, or text that parses to no object, gives null.
        JSONObject o = body == null ? null : JSON.parseObject(body);
        if (o == null) {
            return null;
        }
        // Keys absent from the text leave the matching field null.
        ResponseEntity<T> entity = new ResponseEntity<>(o.getObject("results", resultClass));
        entity.code = o.getString("code");
        entity.category = o.getString("category");
        entity.message = o.getString("message");
        entity.version = o.getObject("version", VersionEntity.class);
        return entity;
    }
}
