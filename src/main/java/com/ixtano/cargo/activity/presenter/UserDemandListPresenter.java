/*
 * Asks the model for one page of demand bulletins matching a keyword and hands the outcome to the
 * attached view. The isRefresh flag picks the view method on both paths. A refresh goes to
 * setAdapter and a later page goes to loadMore. While a view is attached, each request ends in
 * exactly one of those two calls, with null standing for an empty body or a failed call.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserDemandListModel;
import com.ixtano.cargo.activity.model.impl.IUserDemandListModel;
import com.ixtano.cargo.activity.ui.impl.IUserDemandListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDemandListPresenter extends BasePresenter<IUserDemandListView> {

    /**
     * Created with the presenter, so every request made through this presenter uses this one model
     * instance.
     */
    private IUserDemandListModel mIDeliveryOrderModel = new UserDemandListModel();

    /**
     * isRefresh is final so the anonymous callback can read it. The model takes keyword before the
     * callback, so the arguments are passed in a different order from this method's parameters.
     */
    public void getBulletinList(int page, int pageSize, final boolean isRefresh, String keyword) {
        mIDeliveryOrderModel.getBulletinList(page, pageSize, keyword, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                // A callback that arrives once the view field is null is dropped, and nothing is
                // shown or reported.
                if (mView == null) {
                    return;
                }

                if (isRefresh) {
                    if(response.body()!=null){
                        // Unlike the notification list, the whole response envelope is passed
                        // here, not just its results field.
                        mView.setAdapter(response.body());
                    } else {
                        mView.setAdapter(null);
                    }

                } else {
                    if(response.body()!=null){
                        mView.loadMore(response.body());
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }

                if (isRefresh) {
                    // A network failure reaches the view the same way as a missing body: null,
                    // sent to the method that matches isRefresh.
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }
}
