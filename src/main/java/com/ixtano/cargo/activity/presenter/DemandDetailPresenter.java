/*
 * Relays network results for one demand order's detail screen to an IDemandDetailView: loading the
 * detail, cancelling, stopping and restarting the order, and a paged list of drivers for it. Each
 * public method hands an id to the model in mIDeliveryOrderDetailModel together with a Retrofit
 * callback. That callback later forwards the response body to the matching view method, or null
 * when the body is empty or the request fails. Every callback checks mView first, so a reply that
 * reaches a detached view is dropped. Only the detail load inspects the body's category and code,
 * and it logs the user out on one error pair.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.DemandDetailModel;
import com.ixtano.cargo.activity.model.impl.IDemandDetailModel;
import com.ixtano.cargo.activity.ui.impl.IDemandDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandDetailPresenter extends BasePresenter<IDemandDetailView> {

    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private IDemandDetailModel mIDeliveryOrderDetailModel;

    public DemandDetailPresenter() {
        mIDeliveryOrderDetailModel = new DemandDetailModel();
    }

    /**
     * The view receives only the results payload, not the envelope, so it never sees the category
     * or code of a detail reply.
     */
    public void getOrderDetail(String id) {
        mIDeliveryOrderDetailModel.getOrderDetail(id, new Callback<ResponseEntity<DemandDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DemandDetailEntity>> call, Response<ResponseEntity<DemandDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The category test comes first, so code is read only when category is
                    // "error". When both match, the stored user is logged out and the app jumps
                    // home. The return keeps responseOrderDetail from firing afterwards.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        // Uses the application instance rather than the view as the context for
                        // the jump.
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                        return;
                    }
                    mView.responseOrderDetail(response.body().results);
                }else{
                    // Retrofit leaves body() null for a non-2xx status, so a server error reaches
                    // the view as null, the same signal onFailure sends for a transport error.
                    mView.responseOrderDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DemandDetailEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseOrderDetail(null);
            }
        });
    }

    /**
     * Unlike getOrderDetail, the cancel, stop and restart callbacks pass the whole ResponseEntity
     * through and leave any error checking to the view.
     */
    public void ownerCancelOrder(String id) {
        mIDeliveryOrderDetailModel.ownerCancelOrder(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseCancelOrder(response.body());
                else
                    mView.responseCancelOrder(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCancelOrder(null);
            }
        });
    }

    /**
     * Same shape as ownerCancelOrder, but the result goes to responseStopOrder.
     */
    public void orderStop(String id) {
        mIDeliveryOrderDetailModel.orderStop(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseStopOrder(response.body());
                else
                    mView.responseStopOrder(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseStopOrder(null);
            }
        });
    }

    /**
     * Same shape as ownerCancelOrder, but the result goes to responseRestartOrder.
     */
    public void orderRestart(String id) {
        mIDeliveryOrderDetailModel.orderRestart(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseRestartOrder(response.body());
                else
                    mView.responseRestartOrder(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseRestartOrder(null);
            }
        });
    }

    /**
     * isRefresh is captured by the anonymous callback, so it must be final. When true, both
     * success and failure go to setAdapter; when false, both go to loadMore.
     */
    public void getDriverList(String id, int pageNo, int pageSize,final boolean isRefresh) {
        mIDeliveryOrderDetailModel.getDriverList(id, pageNo, pageSize, new Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if(isRefresh){
                    if (response.body() != null) {
                        // The whole envelope is passed, not just results, so the view unwraps the
                        // page itself.
                        mView.setAdapter(response.body());
                    }else{
                        mView.setAdapter(null);
                    }
                }else{
                    if (response.body() != null) {
                        mView.loadMore(response.body());
                    }else{
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Failure keeps the same routing as onResponse and sends null, so the method the
                // view expects for this mode is still called.
                if(isRefresh){
                    mView.setAdapter(null);
                }else{
                    mView.loadMore(null);
                }
            }
        });
    }


}
