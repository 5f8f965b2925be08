package com.ixtano.cargo.activity.model.impl;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by MainModel; results arrive through the callbacks.
 */
public interface IMainModel extends BaseModel {
    /**
     * Both calls yield raw Strings; no ResponseEntity wrapper is declared.
     */
    public void getCompanyDetail(Callback<String> callback);
    public void getAreaStr(Callback<String> callback);
}
