/*
 * Fetches two independent lookup lists, car types and car lengths, from a SelectCarTypeModel and
 * delivers each one to its own ISelectCarTypeView method. The two requests share no state and can
 * be issued in either order or together. Each callback reports the results list, or null when the
 * body is missing or the call fails. Failures are logged whether or not a view is attached.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.SelectCarTypeModel;
import com.ixtano.cargo.activity.model.impl.ISelectCarTypeModel;
import com.ixtano.cargo.activity.ui.impl.ISelectCarTypeView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCarTypePresenter extends BasePresenter<ISelectCarTypeView> {
    private ISelectCarTypeModel mISelectCarTypeModel;

    public SelectCarTypePresenter() {
        super();
        mISelectCarTypeModel = new SelectCarTypeModel();
    }

    public void getCarTypeList() {
        mISelectCarTypeModel.getCarTypeList(new Callback<ResponseEntity<List<CarTypeEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<CarTypeEntity>>> call, Response<ResponseEntity<List<CarTypeEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results is forwarded as received, and it may itself be null. An empty list
                    // stays empty, unlike the null the view gets for a missing body or a failure.
                    mView.responseCarTypeList(response.body().results);
                } else {
                    mView.responseCarTypeList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<CarTypeEntity>>> call, Throwable t) {
                if (mView != null) {
                    mView.responseCarTypeList(null);
                }
                // The view is notified before the log line, and the log line runs even when no
                // view is attached.
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getCarLengthList() {
        mISelectCarTypeModel.getCarLengthList(new Callback<ResponseEntity<List<CarLengthEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<CarLengthEntity>>> call, Response<ResponseEntity<List<CarLengthEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // This follows the same rule as the car type list: an empty list passes
                    // through, and a missing body becomes null.
                    mView.responseCarLengthList(response.body().results);
                } else {
                    mView.responseCarLengthList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<CarLengthEntity>>> call, Throwable t) {
                if (mView != null) {
                    mView.responseCarLengthList(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
