/*
 * Drives the bulletin sign requests. Each method starts one asynchronous model call and routes the
 * ResponseEntity, its results, or null (on an empty body or a failure) to a view method. The
 * position argument is captured by the callback and echoed back, so the view can match a reply to
 * the item that started it. None of these callbacks check for the 40001 error code.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.BulletinSignModel;
import com.ixtano.cargo.activity.model.impl.IBulletinSignModel;
import com.ixtano.cargo.activity.ui.impl.IBulletinSignView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Connects the sign view to its model. Like the detail presenter, these callbacks drop replies
 * that arrive after the view detaches.
 */
public class BulletinSignPresenter extends BasePresenter<IBulletinSignView>  {
    /**
     * Built in the constructor; every request in this class goes through it.
     */
    private IBulletinSignModel mIUserSignModel;

    public BulletinSignPresenter() {
        mIUserSignModel = new BulletinSignModel();
    }

    /**
     * orderId and position are final so the anonymous callback can still read them after this
     * method has returned.
     */
    public void sign(final String orderId, final int position) {
        mIUserSignModel.acceptance(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseAcceptance(response.body(), position);
                } else {
                    mView.responseAcceptance(null, position);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A failure reaches the view exactly like an empty body: null, with the same
                // position.
                mView.responseAcceptance(null, position);
            }
        });
    }

    /**
     * Reports through responseCheckSign. The overload at the end of the class makes the same model
     * call but reports through responseAcceptance with a position.
     */
    public void checkSign(String bulletinId) {
        mIUserSignModel.checkSign(bulletinId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseCheckSign(response.body());
                } else {
                    mView.responseCheckSign(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCheckSign(null);
            }
        });
    }

    /**
     * Only body.results, a CheckSignEntity, reaches the view. A body whose results is null
     * therefore looks the same to the view as a failure.
     */
    public void sumAmount(String bulletinId) {
        mIUserSignModel.sumAmount(bulletinId, new Callback<ResponseEntity<CheckSignEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CheckSignEntity>> call, Response<ResponseEntity<CheckSignEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSumAmount(response.body().results);
                } else {
                    mView.responseSumAmount(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<CheckSignEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSumAmount(null);
            }
        });
    }

    /**
     * Makes the same checkSign model request, but the reply goes to responseAcceptance with
     * position. The view therefore handles it like a sign result for that item.
     */
    public void checkSign(String orderId, final int position) {
        mIUserSignModel.checkSign(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseAcceptance(response.body(), position);
                } else {
                    mView.responseAcceptance(null, position);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseAcceptance(null, position);
            }
        });
    }

}
