/*
 * Loads a paged, filtered list of drivers through IFindDriverFragmentModel and gives the view only
 * the rows of the page. isRefresh routes both successes and failures to setAdapter or loadMore. A
 * missing body or results becomes null for the view, and a null rows also arrives as null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.FindDriverFragmentModel;
import com.ixtano.cargo.activity.model.impl.IFindDriverFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IFindDriverFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDriverFragmentPresenter extends BasePresenter<IFindDriverFragmentView> {

    /**
     * Initialized at declaration; no constructor is declared.
     */
    private IFindDriverFragmentModel mIFindDriverFragmentModel = new FindDriverFragmentModel();

    /**
     * The parameter order differs from the model call: here isRefresh comes before the filter,
     * while the model takes the filter right before the callback.
     */
    public void getDriverList(int pageNo, int pageSize, final boolean isRefresh, FindOrderFilterEntity filterEntity) {
        mIFindDriverFragmentModel.getDriverList(pageNo, pageSize, filterEntity, new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if(mView == null) {
                    return;
                }
                if (isRefresh) {
                    // Both body and results are checked before rows is read, so an envelope
                    // without results becomes null instead of an exception. For example, a refresh
                    // whose body has a null results calls setAdapter(null).
                    if (response.body() != null && response.body().results != null) {
                        mView.setAdapter(response.body().results.rows);
                    } else {
                        mView.setAdapter(null);
                    }
                } else {
                    // The same two checks guard the paging path before loadMore reads rows.
                    if (response.body() != null && response.body().results != null) {
                        mView.loadMore(response.body().results.rows);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                if(mView == null) {
                    return;
                }
                // Failure follows the same isRefresh routing and sends null.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }
}
