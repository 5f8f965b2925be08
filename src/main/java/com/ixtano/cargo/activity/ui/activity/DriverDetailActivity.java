/*
 * Shows one driver's profile, passed in by the launching Intent, and lets the user call the
 * driver, send them an order offer, or approve or reject them. getIntentValue stores the "order",
 * "driver" and "type" extras, and bindView uses those fields to choose which bottom bars appear
 * and whether to fill the profile at all. Filling the profile also starts an asynchronous AMap
 * reverse-geocode, which may later replace the shown address. Approve and reject go through
 * DriverDetailPresenter, and responseBindDriver closes the screen with RESULT_OK on success; the
 * offer path does the same when the offer screen returns RESULT_OK.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DriverDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DriverDetailRouteListHolder;
import com.ixtano.cargo.activity.ui.impl.IDriverDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class DriverDetailActivity extends BaseActivity implements IDriverDetailView {

    @BindView(R.id.driver_detail_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.driver_detail_route_listview)
    RecyclerView lvDriverRouteList;
    @BindView(R.id.driver_detail_verify_icon)
    ImageView ivVerifyIcon;
    @BindView(R.id.driver_detail_ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bottom_rellay1)
    LinearLayout linlayBottom1;
    @BindView(R.id.bottom_rellay2)
    LinearLayout linlayBottom2;
    @BindView(R.id.title_rellay)
    RelativeLayout titleRellay;
    @BindView(R.id.driver_detail_route_linlay)
    LinearLayout linlayDriverRoute;

    @BindView(R.id.driver_detail_name)
    TextView tvDriverName;
    @BindView(R.id.driver_detail_phone)
    TextView tvDriverPhone;
    @BindView(R.id.driver_detail_order_count)
    TextView tvDriverOrderCount;
    @BindView(R.id.driver_detail_car_type)
    TextView tvDriverCarType;
    @BindView(R.id.driver_detail_car_length)
    TextView tvDriverCarLength;
    @BindView(R.id.driver_detail_car_weight)
    TextView tvDriverCarWeight;
    @BindView(R.id.driver_detail_cars_number)
    TextView tvDriverCarNumber;
    @BindView(R.id.driver_detail_cars_date)
    TextView tvDriverCarDate;
    @BindView(R.id.driver_detail_address)
    TextView tvDriverAddress;

    private BaseRecyclerAdapter<RouteListEntity> listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Driver shown on this screen, taken from the "driver" extra; when it is null the profile
     * views keep their layout defaults and no geocode runs.
     */
    private DriverDetailEntity driverDetailEntity;
    /**
     * Value of the "type" extra, 0 when the extra is absent; only the value 1 changes the UI, by
     * revealing linlayBottom2.
     */
    private int type;
    /**
     * Order from the "order" extra; when present it turns on the offer bar and is passed on to the
     * offer screen.
     */
    private DeliveryOrderEntity orderEntity;

    @Override
    public void getIntentValue() {
        // bindView reads all three fields, so they must be set before it runs.
        orderEntity = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
        driverDetailEntity = (DriverDetailEntity) getIntent().getSerializableExtra("driver");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public BasePresenter getPresenter() {
        return new DriverDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The RecyclerView gets its vertical layout manager up front, before initDriverDetailData
        // may attach an adapter.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvDriverRouteList.setLayoutManager(mLayoutManager);

        // Any type other than 1 leaves linlayBottom2 as the layout defines it.
        if (type == 1) {
            linlayBottom2.setVisibility(View.VISIBLE);
        }
        if (orderEntity != null) {
            linlayBottom1.setVisibility(View.VISIBLE);
            // The bar shows whenever an order exists, but the send-order button inside it is
            // visible only for orderType 1 and is removed from layout (GONE) otherwise.
            findViewById(R.id.driver_detail_send_order_btn).setVisibility(orderEntity.orderType == 1 ? View.VISIBLE : View.GONE);
        }
        if (driverDetailEntity != null) {
            initDriverDetailData();
        }
    }

    private void initDriverDetailData() {
        // Only status 1 shows the verification badge; every other status hides it.
        if (driverDetailEntity.status == 1) {
            ivVerifyIcon.setVisibility(View.VISIBLE);
        } else {
            ivVerifyIcon.setVisibility(View.GONE);
        }
        // With no avatar URL the drawee keeps whatever the layout gives it.
        if (driverDetailEntity.avatarFile != null) {
            FrescoUtil.loadUrl(driverDetailEntity.avatarFile, ivDriverIcon);
        }
        tvDriverName.setText(driverDetailEntity.name);
        // The phone number is displayed masked, while the click handler still dials the unmasked
        // value.
        tvDriverPhone.setText(StringUtil.getMaskPhoneStr(driverDetailEntity.phone));
        // The evaluation is halved to fit the rating bar, so an evaluation of 8 shows as 4 stars.
        ratingBar.setRating(driverDetailEntity.evaluation / 2);
        tvDriverOrderCount.setText("交易量: " + driverDetailEntity.relatedCount);
        tvDriverCarType.setText(driverDetailEntity.carShape);
        // Concatenating with an empty string turns the numeric tonnage and length into text, so
        // setText never takes them as resource ids.
        tvDriverCarWeight.setText("" + driverDetailEntity.tonnage);
        tvDriverCarLength.setText("" + driverDetailEntity.carLength);

        tvDriverCarNumber.setText(driverDetailEntity.carNo);
        tvDriverCarDate.setText(driverDetailEntity.outYears);
        // The stored address is shown first as a fallback; the reverse-geocode started below may
        // overwrite it.
        tvDriverAddress.setText(driverDetailEntity.newAddress);
        // A null or empty route list hides the whole route section instead of showing an empty
        // list.
        if (driverDetailEntity.addressList != null && driverDetailEntity.addressList.size() > 0) {
            listAdapter = new BaseRecyclerAdapter<>(driverDetailEntity.addressList, R.layout.adapter_driver_route_list, DriverDetailRouteListHolder.class);
            lvDriverRouteList.setAdapter(listAdapter);
        } else {
            linlayDriverRoute.setVisibility(View.GONE);
        }
        // The geocode starts only after every field is set, so a result that arrives later
        // replaces the stored address rather than being overwritten by it.
        getDriverNewAddress();
    }

    /**
     * 获取司机最新地址
     */
    private void getDriverNewAddress() {
        // The driver's latitude and longitude become an AMap query with a search radius of 200,
        // and the answer comes back later on the listener, not as a return value.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint point = new LatLonPoint(driverDetailEntity.latitude, driverDetailEntity.longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // The label changes only when rCode is 1000 and a formatted address is present;
                // any other outcome leaves the stored newAddress on screen.
                if (rCode == 1000) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        tvDriverAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                    }
                }
            }

            // Forward geocoding is not requested here, so this callback does nothing.
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
        //异步获取
        geocodeSearch.getFromLocationAsyn(query);
    }

    @OnClick({R.id.back_btn, R.id.driver_detail_send_order_btn,
            R.id.driver_detail_call_btn, R.id.driver_detail_not_verify_btn, R.id.driver_detail_verify_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.driver_detail_send_order_btn:
                requestSendOffer();
                break;
            case R.id.driver_detail_call_btn:
                // Dials the raw phone number, not the masked text shown on screen.
                CommonUtil.callNumber(driverDetailEntity.phone, mActivity);
                break;
            case R.id.driver_detail_not_verify_btn:
                // The loading dialog opened here is closed in responseBindDriver; the JSON body
                // carries the driver id and status -1 for this button, and status 1 for the verify
                // button below.
                showLoadingDialog();
                ((DriverDetailPresenter) mPresenter).bindDriver("{\"driverId\":\"" + driverDetailEntity.id + "\",\"status\":-1}");
                break;
            case R.id.driver_detail_verify_btn:
                showLoadingDialog();
                ((DriverDetailPresenter) mPresenter).bindDriver("{\"driverId\":\"" + driverDetailEntity.id + "\",\"status\":1}");
                break;
        }
    }

    private void requestSendOffer() {
        // Both the order and the driver go to the offer screen under request code 100, the code
        // onActivityResult watches for.
        Intent intent = getIntent(TransTransactionAgreeActivity.class);
        intent.putExtra("order", orderEntity);
        intent.putExtra("driver", driverDetailEntity);
        startActivityForResult(intent, 100);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_driver_detail;
    }

    @Override
    public void responseBindDriver(ResponseEntity result) {
        // A category of "info" counts as success and closes the screen with RESULT_OK; any other
        // category toasts the server message, and a null result toasts a generic failure.
        hideLoadingDialog();
        if (result != null) {
            if (result.category.equals("info")) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(result.message);
            }
        } else {
            ToastUtil.showToast("请求失败");
        }
    }

    @Override
    public void responseFollowDriver(ResponseEntity result) {
        // Here success is silent and only a non-"info" category or a null result produces a toast.
        hideLoadingDialog();
        if (result != null) {
            if (!result.category.equals("info")) {
                ToastUtil.showToast(result.message);
            }
        } else {
            ToastUtil.showToast("请求失败");
        }
    }

    @Override
    public void responseOrderAssigned(ResponseEntity result) {
        // Unlike the two callbacks above, a null result here produces no message at all.
        hideLoadingDialog();
        if (result != null) {
            if (!result.category.equals("info")) {
                ToastUtil.showToast(result.message);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful offer is passed on to this screen's own caller as RESULT_OK; other request
        // codes or results leave the screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
