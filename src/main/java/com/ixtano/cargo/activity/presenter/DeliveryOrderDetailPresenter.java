/*
 * Drives the delivery order detail screen: each public method starts one asynchronous request
 * through DeliveryOrderDetailModel (or, for signing, UserSignModel) and passes a Retrofit Callback
 * that forwards the outcome to a matching response method on the IDeliveryOrderDetailView. Every
 * callback first returns early when mView, inherited from BasePresenter, is null, then hands the
 * view either the response body (or its results) or null. Null means either that no body arrived
 * or that the request failed, so every view method here must accept null. Only getOrderDetail
 * looks inside the body before forwarding it, and it logs the user out on one error code. The
 * requests share no state, so they may be issued in any order.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.DeliveryOrderDetailModel;
import com.ixtano.cargo.activity.model.UserSignModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderDetailModel;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryOrderDetailPresenter extends BasePresenter<IDeliveryOrderDetailView> {

    /**
     * Both models are created once in the constructor and kept for the presenter's lifetime; no
     * method replaces them.
     */
    private IDeliveryOrderDetailModel mIDeliveryOrderDetailModel;
    /**
     * Used only by sign; every other request goes through mIDeliveryOrderDetailModel.
     */
    private IUserSignModel mIUserSignModel;

    public DeliveryOrderDetailPresenter() {
        mIDeliveryOrderDetailModel = new DeliveryOrderDetailModel();
        mIUserSignModel = new UserSignModel();
    }

    /**
     * params is handed unchanged to the model as the request parameters. The view receives only
     * the results payload, not the ResponseEntity envelope, so it never sees category or code.
     */
    public void getOrderDetail(Map<String, String> params) {
        mIDeliveryOrderDetailModel.getOrderDetail(params, new Callback<ResponseEntity<DeliveryOrderListDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DeliveryOrderListDetailEntity>> call, Response<ResponseEntity<DeliveryOrderListDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                // Retrofit returns a null body for responses it does not treat as successful, such
                // as a non-2xx HTTP status. That case is reported to the view exactly like a
                // network failure.
                if (response.body() != null) {
                    // An error body whose code is anything other than 40001 falls through and
                    // still delivers results to the view, so the view has to judge that payload
                    // itself.
                    if (response.body().category.equals("error")) {
                        // For code 40001 the stored user session is cleared and the app jumps to
                        // the home screen with argument 0. On this path the view receives no
                        // callback at all.
                        if (response.body().code.equals("40001")) {
                            // 退出登录并返回首页
                            UserSp.sharedInstance().userLogout();
                            CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                            return;
                        }
                    }
                    mView.responseOrderDetail(response.body().results);
                } else {
                    mView.responseOrderDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DeliveryOrderListDetailEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Network errors, timeouts and conversion exceptions all arrive here. t is
                // discarded, so the view cannot tell them apart from a null body.
                mView.responseOrderDetail(null);
            }
        });
    }

    /**
     * data is passed through as is. position is never sent to the server; it is echoed back on
     * every outcome so the view can update the matching list item. It is final so the anonymous
     * callback can capture it.
     */
    public void ownerCancelOrder(String data, final int position) {
        mIDeliveryOrderDetailModel.ownerCancelOrder(data, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseCancelOrder(response.body(), position);
                } else {
                    mView.responseCancelOrder(null, position);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCancelOrder(null, position);
            }
        });
    }

    /**
     * guid is the only request input. The whole ResponseEntity is forwarded, so the view sees the
     * full envelope rather than only results.
     */
    public void orderPayment(String guid) {
        mIDeliveryOrderDetailModel.orderPayment(guid, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responsePayment(response.body());
                } else {
                    mView.responsePayment(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responsePayment(null);
            }
        });
    }

    /**
     * pickLocationGuid is the only request input here; sendLocationToDriver and sendOrderToDriver
     * take the same key.
     */
    public void cancelAssignedOrder(String pickLocationGuid) {
        mIDeliveryOrderDetailModel.cancelAssignedOrder(pickLocationGuid, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseCancelOrderAssigned(response.body());
                } else {
                    mView.responseCancelOrderAssigned(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCancelOrderAssigned(null);
            }
        });
    }

    /**
     * Follows the same body-or-null pattern as cancelAssignedOrder but reports through
     * responseSendLocation, so each action has its own view hook.
     */
    public void sendLocationToDriver(String pickLocationGuid) {
        mIDeliveryOrderDetailModel.sendLocationToDriver(pickLocationGuid, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSendLocation(response.body());
                } else {
                    mView.responseSendLocation(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendLocation(null);
            }
        });
    }

    /**
     * Takes no input, so the model alone decides which drivers are returned. Only results is
     * forwarded, and category and code are not checked here, unlike getOrderDetail.
     */
    public void getSecondOwnerDriverList() {
        mIDeliveryOrderDetailModel.getDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetDriverList(null);
            }
        });
    }

    /**
     * The entity built by the caller goes to the model's orderAssigned request. The reply carries
     * an OrderAssignedEntity payload and is forwarded whole to responseOrderAssigned.
     */
    public void sendOffer(OrderAssignedEntity bulletinOrder) {
        mIDeliveryOrderDetailModel.orderAssigned(bulletinOrder, new Callback<ResponseEntity<OrderAssignedEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<OrderAssignedEntity>> call, Response<ResponseEntity<OrderAssignedEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseOrderAssigned(response.body());
                } else {
                    mView.responseOrderAssigned(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<OrderAssignedEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseOrderAssigned(null);
            }
        });
    }

    /**
     * Same key and same body-or-null contract as sendLocationToDriver, reported through
     * responseSendOrderToDriver.
     */
    public void sendOrderToDriver(String pickLocationGuid) {
        mIDeliveryOrderDetailModel.sendOrderToDriver(pickLocationGuid, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSendOrderToDriver(response.body());
                } else {
                    mView.responseSendOrderToDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendOrderToDriver(null);
            }
        });
    }

    /**
     * Like the other callbacks, both branches here check mView, so a result that arrives after
     * the view detaches is dropped.
     */
    public void sign(String data) {
        // Goes through mIUserSignModel rather than the order model; data is forwarded unchanged.
        mIUserSignModel.sign(data, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSign(response.body());
                } else {
                    mView.responseSign(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSign(null);
            }
        });
    }
}
