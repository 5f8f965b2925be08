/*
 * Shows a delivery order's route summary and two driver lists, and lets the user pick a driver for
 * the order or skip that step. The presenter loads the lists and calls back into
 * responseGetDriverList. Taps on list rows and call requests arrive as EventBus events that open
 * driver detail, the agreement screen or the dialer. The search, driver detail and agreement
 * screens are all started with request code 100, and any of them returning RESULT_OK makes this
 * screen finish with RESULT_OK too. Skipping sends an order confirmation with status 0, and on
 * success this screen opens the order detail and closes.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SendOfferPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SendOfferDriverHolder;
import com.ixtano.cargo.activity.ui.impl.ISendOfferView;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class SendOfferActivity extends BaseActivity implements ISendOfferView, MyCallBackListener {
    @BindView(R.id.send_offer_driver_company_listview)
    RecyclerView lvCompanyDriver;
    @BindView(R.id.send_offer_driver_used_listview)
    RecyclerView lvUsedDriver;
    @BindView(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;
    @BindView(R.id.delivery_order_detail_density)
    TextView tvDensity;
    @BindView(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;
    @BindView(R.id.delivery_order_detail_create_date)
    TextView tvCreateDate;
    @BindView(R.id.skip_btn)
    TextView btnSkip;
    /**
     * Read from the "order" extra in getIntentValue and shared by every handler below; bindView
     * only fills the header when it is non-null.
     */
    private DeliveryOrderEntity order = null;
    private LinearLayoutManager mLayoutManager1;
    private LinearLayoutManager mLayoutManager3;
    /**
     * Adapter for the list held in entity.its; listAdapter3 holds entity.old, and both use the
     * same row layout and holder.
     */
    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter1;
    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter3;
    private int type;

    @Override
    public BasePresenter getPresenter() {
        return new SendOfferPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_send_offer;
    }

    @Override
    public void getIntentValue() {
        // getSerializableExtra returns null when the extra is absent, which is the case bindView
        // checks for.
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration must stay paired with the unregister in onDestroy; the onEventMainThread
        // methods are EventBus's main-thread handlers for each event type.
        EventBus.getDefault().register(this);
        mLayoutManager1 = new LinearLayoutManager(mActivity);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        lvCompanyDriver.setLayoutManager(mLayoutManager1);
        mLayoutManager3 = new LinearLayoutManager(mActivity);
        mLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        lvUsedDriver.setLayoutManager(mLayoutManager3);
        if (null != order) {
            // Keeps only the text before the first space, so "A B C" shows "A"; an address with no
            // space is shown whole.
            tvStartingPointArea.setText(order.startArea.fullAddress.split(" ")[0]);
            tvEndingPointArea.setText(order.endArea.fullAddress.split(" ")[0]);
            tvStartingPointCity.setText(order.startArea.areaName);
            tvEndingPointCity.setText(order.endArea.areaName);
            tvCreateDate.setText(order.pastTime);
            // If the distance field is an integer type, the division truncates, so 2500 shows as
            // "2km".
            tvDensity.setText(order.distance.distance / 1000L + "km");
        }
        // The dialog is hidden again in responseGetDriverList.
        showLoadingDialog();
        ((SendOfferPresenter) mPresenter).getDirverList();
    }

    @OnClick({R.id.back_btn, R.id.search_driver_btn, R.id.skip_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.search_driver_btn:
                Intent intent = getIntent(SearchDriverSendOfferActivity.class);
                intent.putExtra("order", order);
                // Request code 100 is what onActivityResult checks, so a RESULT_OK from the search
                // screen closes this one as well.
                startActivityForResult(intent, 100);
                break;
            case R.id.skip_btn:
                showLoadingDialog();
                // The JSON body is built by string concatenation. The 100 given to MyCallback is
                // the requestCode that responseSuccess checks before opening the order detail.
                CommonUtil.getService().orderConfirm("{\"orderFormId\":\"" + order.id + "\",\"status\":0}").enqueue(new MyCallback(100, this, String.class));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void responseGetDriverList(SendOfferDriverEntity entity) {
        hideLoadingDialog();
        // A null entity or a null list leaves that RecyclerView with no adapter, so it shows
        // nothing.
        if (null != entity) {
            if (null != entity.its) {
                listAdapter1 = new BaseRecyclerAdapter<>(entity.its, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvCompanyDriver.setAdapter(listAdapter1);
            }
            if (null != entity.old) {
                listAdapter3 = new BaseRecyclerAdapter<>(entity.old, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvUsedDriver.setAdapter(listAdapter3);
            }
        }
    }

    @Override
    public void responseOrderAssigned(ResponseEntity entity) {
        hideLoadingDialog();
        // Only category "info" counts as success; any other category shows the server message and
        // keeps this screen open.
        if (entity.category.equals("info")) {
            Intent intent = getIntent(OrderDetailActivity.class);
            intent.putExtra("orderId", order.id);
            // The detail screen gets type 1 when the order has no orderFormId and type 0
            // otherwise.
            if (StringUtil.isNullOrEmpty(order.orderFormId))
                intent.putExtra("type", 1);
            else
                intent.putExtra("type", 0);
            startActivity(intent);
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(entity.message);
        }
    }

    public void onEventMainThread(DriverDetailEntity driver) {
        // While isPause is true the event is dropped, so this screen starts nothing.
        if (isPause) {
            return;
        }
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", driver);
        startActivityForResult(intent, 100);
    }

    /**
     * Like the driver event, ignored while paused: the driver search on top opens the terms itself.
     */
    public void onEventMainThread(OrderAssignedEntity orderAssigned) {
        if (isPause) return;
        // The agreement screen receives the assigned driver from the event, together with this
        // screen's order.
        Intent intent = getIntent(TransTransactionAgreeActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", orderAssigned.driver);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK closes this screen; other results, such as a
        // cancel, leave it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void onEventMainThread(CallPhoneNumberEntity event) {
        if (isPause) return;
        // The number comes straight from the event.
        CommonUtil.callNumber(event.phoneNumber, mActivity);
    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity response) {
        hideLoadingDialog();
        // Only code 100, the skip confirmation, is handled here.
        if (requestCode == 100){
            Intent intent = getIntent(OrderDetailActivity.class);
            intent.putExtra("orderId", order.id);
            // Here the detail type comes from order.orderType, unlike responseOrderAssigned, which
            // derives it from orderFormId.
            intent.putExtra("type", order.orderType);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void responseFail(int requestCode, String failMsg, String code) {
        hideLoadingDialog();
    }
}
