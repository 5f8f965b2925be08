/*
 * Backs the delivery order list fragment. It loads two paged lists, user orders and demand
 * bulletins, plus the company detail and a message count, each with one asynchronous Retrofit
 * request whose outcome is forwarded to IDeliveryOrderFragmentView. For the paged lists, an
 * isRefresh flag chooses between replacing the list (setAdapter, setAdapter2) and appending a page
 * (loadMore, loadMore2). Every callback returns early when mView is null, and reports null when no
 * body arrived or the request failed. The company detail comes from the profile menu model; the
 * other three requests use the fragment model.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.DeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.ProfileMenuModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderFragmentView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryOrderFragmentPresenter extends BasePresenter<IDeliveryOrderFragmentView> {

    /**
     * Serves the order list, the bulletin list and the message count requests.
     */
    private IDeliveryOrderFragmentModel mIDeliveryOrderFragmentModel;
    /**
     * Used only by getCompanyDetail.
     */
    private IProfileMenuModel mIProfileMenuModel;

    public DeliveryOrderFragmentPresenter() {
        mIDeliveryOrderFragmentModel = new DeliveryOrderFragmentModel();
        mIProfileMenuModel = new ProfileMenuModel();
    }

    /**
     * pageIndex and pageSize are passed straight to the model. The presenter keeps no paging
     * state, so the caller tracks which page comes next. isRefresh is final so both callbacks can
     * capture it and route success and failure to the same kind of view method.
     */
    public void getOrderList(int pageIndex, int pageSize, final boolean isRefresh) {
        mIDeliveryOrderFragmentModel.getOrderList(pageIndex, pageSize, new Callback<ResponseEntity<UserOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserOrderEntity>> call, Response<ResponseEntity<UserOrderEntity>> response) {
                if (mView == null) {
                    return;
                }
                // A refresh replaces the adapter contents, while any other load appends. For
                // example, isRefresh true with a null body calls setAdapter(null), whereas
                // isRefresh false with a null body calls loadMore(null).
                if (isRefresh) {
                    if (response.body() != null) {
                        mView.setAdapter(response.body().results);
                    } else {
                        mView.setAdapter(null);
                    }
                } else {
                    if (response.body() != null) {
                        mView.loadMore(response.body().results);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserOrderEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Failures are routed by the same flag, so a failed append goes to loadMore and
                // never to setAdapter.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }

    /**
     * Unlike getOrderList, this forwards the whole ResponseEntity rather than results, so
     * setAdapter2 and loadMore2 receive the envelope that wraps the ResponseListEntity page.
     */
    public void getBulletinList(int pageIndex, int pageSize, final boolean isRefresh) {
        mIDeliveryOrderFragmentModel.getBulletinList(pageIndex, pageSize, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
                        mView.setAdapter2(response.body());
                    } else {
                        mView.setAdapter2(null);
                    }
                } else {
                    if (response.body() != null) {
                        mView.loadMore2(response.body());
                    } else {
                        mView.loadMore2(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    mView.setAdapter2(null);
                } else {
                    mView.loadMore2(null);
                }
            }
        });
    }

    public void getCompanyDetail() {
        // Only the CompanyEntity results are forwarded; a missing body or a failure yields null.
        mIProfileMenuModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCompanyDetail(null);
            }
        });
    }

    public void getMessageCount() {
        mIDeliveryOrderFragmentModel.getMessageCount(new Callback<ResponseEntity<UserMessageCountEntitiy>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserMessageCountEntitiy>> call, Response<ResponseEntity<UserMessageCountEntitiy>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // code is checked here without looking at category, unlike getOrderDetail in
                    // the detail presenter. On 40001 the session is cleared, the app returns home,
                    // and the view gets no callback.
                    if (response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                        return;
                    }
                    // Any other code, including an error reply, reaches the view inside the full
                    // envelope.
                    mView.responseGetMessageCount(response.body());
                } else {
                    mView.responseGetMessageCount(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserMessageCountEntitiy>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetMessageCount(null);
            }
        });
    }
}
