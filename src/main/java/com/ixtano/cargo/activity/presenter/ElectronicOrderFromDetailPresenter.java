/*
 * Resolves an order document's address with getPdfUrl and downloads a document body with
 * downLoadPdf, each through IElectronicOrderFromDetailModel. Results go to responseGetOrderFrom or
 * responseDownLoadPdf, with null standing for an empty body or a network failure. The two calls
 * share no state, so either can run on its own.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.model.impl.IElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.ui.impl.IElectronicOrderFromDetailView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class has the same flow as EleBulletinPresenter but goes through its own model and view
 * interfaces. Both callbacks return early once mView is detached.
 */
public class ElectronicOrderFromDetailPresenter extends BasePresenter<IElectronicOrderFromDetailView> {
    /**
     * Assigned once in the constructor; apart from the inherited mView, the presenter keeps no
     * other state.
     */
    private IElectronicOrderFromDetailModel mIElectronicOrderFromDetailModel;

    public ElectronicOrderFromDetailPresenter() {
        mIElectronicOrderFromDetailModel = new ElectronicOrderFromDetailModel();
    }

    /**
     * The String payload is passed on inside the ResponseEntity. The presenter does not check that
     * it is non-empty before the view sees it.
     */
    public void getPdfUrl(String id) {
        mIElectronicOrderFromDetailModel.getOrderFrom(id, new Callback<ResponseEntity<String>>() {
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
     * Retrofit's ResponseBody wraps an open stream. The presenter forwards it unread, so reading
     * and closing it is left to the view.
     */
    public void downLoadPdf(String url){
        mIElectronicOrderFromDetailModel.downLoadPdf(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(mView == null) {
                    return;
                }
                if(response.body() != null){
                    mView.responseDownLoadPdf(response.body());
                }else
                    mView.responseDownLoadPdf(null);
            }

            // onFailure covers transport errors such as no connection. HTTP error statuses arrive
            // in onResponse with a null body instead.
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
