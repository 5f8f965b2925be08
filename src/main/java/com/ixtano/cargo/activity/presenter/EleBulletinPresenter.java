/*
 * Runs a two-step PDF flow for an order. getPdfUrl asks the model for a ResponseEntity whose
 * payload is a String, and downLoadPdf fetches a given URL as a raw OkHttp ResponseBody. The
 * presenter does not chain the two steps; each request reports to its own view method.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.EleBulletinModel;
import com.ixtano.cargo.activity.model.impl.IEleBulletinModel;
import com.ixtano.cargo.activity.ui.impl.IEleBulletinView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches an order document's PDF URL and downloads the file. Replies that arrive after the view
 * detaches are dropped.
 */
public class EleBulletinPresenter extends BasePresenter<IEleBulletinView> {
    /**
     * Constructed once per presenter; both requests share it.
     */
    private IEleBulletinModel mIElectronicOrderFromDetailModel;

    public EleBulletinPresenter() {
        mIElectronicOrderFromDetailModel = new EleBulletinModel();
    }

    /**
     * The String payload stays inside its envelope, and the presenter does not check whether it is
     * empty before the view sees it.
     */
    public void getPdfUrl(String orderId) {
        mIElectronicOrderFromDetailModel.getOrderFrom(orderId, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetOrderFrom(response.body());
                } else {
                    mView.responseGetOrderFrom(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetOrderFrom(null);
            }
        });
    }

    /**
     * The presenter hands the ResponseBody to the view without reading or closing it, so consuming
     * the stream is up to responseDownLoadPdf.
     */
    public void downLoadPdf(String url){
        mIElectronicOrderFromDetailModel.downLoadPdf(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(mView == null) {
                    return;
                }
                // A non-2xx status leaves body() null, so it reaches the view as null, just like a
                // network failure in onFailure.
                if(response.body() != null){
                    mView.responseDownLoadPdf(response.body());
                }else
                    mView.responseDownLoadPdf(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(mView == null) {
                    return;
                }
                mView.responseDownLoadPdf(null);
            }
        });
    }
}
