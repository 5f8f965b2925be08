/*
 * Shows one demand and its drivers, both requested through DemandDetailPresenter and delivered
 * back through the IDemandDetailView callbacks. loadData asks for the detail and the first driver
 * page together, pull-to-refresh repeats it, and load-more fetches further pages while
 * isLoadEnable stays true. Stop, restart and cancel send the demand id as JSON, and a successful
 * answer reloads the detail so the buttons follow the new status. The call and scan actions work
 * only after a detail has arrived. EventBus events, received only between onResume and onPause,
 * open a driver's order or place a call.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DemandDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.DemandDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IDemandDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Detail of one bulletin demand (the "orderId" extra) with the drivers who took it, paged. The
 * demand (status 1 open) can be stopped (2), restarted (back to 1) or cancelled with a reason (-1).
 */
public class DemandDetailActivity extends BaseActivity implements IDemandDetailView, BGARefreshLayout.BGARefreshLayoutDelegate {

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
    @BindView(R.id.delivery_order_detail_car_type)
    TextView tvCarType;
    @BindView(R.id.delivery_order_detail_car_length)
    TextView tvCarLength;
    @BindView(R.id.delivery_order_detail_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.delivery_order_detail_car_cube)
    TextView tvCarCube;
    @BindView(R.id.delivery_order_detail_goodtype)
    TextView tvGoodType;
    @BindView(R.id.delivery_order_detail_cargo_load_time)
    TextView tvCargoLoadTime;
    @BindView(R.id.delivery_order_detail_contactname)
    TextView tvContactName;
    @BindView(R.id.delivery_order_detail_startaddress)
    TextView tvStartAddress;
    @BindView(R.id.delivery_order_detail_receivename)
    TextView tvReceiveName;
    @BindView(R.id.delivery_order_detail_endaddress)
    TextView tvEndAddress;
    @BindView(R.id.delivery_order_detail_remark)
    TextView tvRemark;
    @BindView(R.id.delivery_order_detail_price)
    TextView tvPrice;
    @BindView(R.id.order_stop_btn)
    TextView btnStop;
    @BindView(R.id.cancel_btn)
    TextView btnCancel;
    @BindView(R.id.order_restart_btn)
    TextView btnRestart;
    @BindView(R.id.delivery_order_detail_owner_driver_linlay)
    LinearLayout linlayDriverList;
    @BindView(R.id.delivery_order_detail_driver_listview)
    RecyclerView lvDriverList;
    @BindView(R.id.delivery_order_detail_owner_detail_rellay)
    LinearLayout rellayOwnerDetail;
    @BindView(R.id.delivery_order_detail_owner_icon)
    SimpleDraweeView ivOwnerIcon;
    @BindView(R.id.delivery_order_detail_owner_ratingbar)
    RatingBar ratingBarOwner;
    @BindView(R.id.delivery_order_detail_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.delivery_order_detail_owner_phone)
    TextView tvOwnerPhone;
    @BindView(R.id.delivery_order_list_refreshlayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.demand_detail_cancelremark)
    RelativeLayout rellayCancelRemark;
    @BindView(R.id.delivery_order_detail_cancelremark)
    TextView tvCancelRemark;
    @BindView(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo;
    @BindView(R.id.delivery_order_detail_reweight)
    TextView tvReweight;
    @BindView(R.id.delivery_order_detail_settlement)
    TextView tvSettlement;
    @BindView(R.id.delivery_order_detail_odd)
    TextView tvOdd;
    @BindView(R.id.delivery_order_detail_loseWeight)
    TextView tvLoseWeight;
    @BindView(R.id.delivery_order_detail_fixedfee)
    TextView tvFixedFee;

    /**
     * Read once from the intent and used in every request.
     */
    private String orderId;
    /**
     * Null until the first good detail response; the call and scan actions do nothing before that.
     */
    private DemandDetailEntity demandDetail;
    /**
     * Created by setAdapter from the first page; loadMore appends to it and gives up while it is
     * null.
     */
    private BaseRecyclerAdapter listAdapter;
    /**
     * Pages are 1-based: loadData resets to 1 and each load-more adds 1.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; also the threshold that decides whether a page was the last.
     */
    private int pageSize = 20;
    /**
     * Turns false after a short, empty or failed page, and back to true on a reload.
     */
    private boolean isLoadEnable = true;

    @Override
    public BasePresenter getPresenter() {
        return new DemandDetailPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_demand_detail;
    }

    @Override
    public void getIntentValue() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        lvDriverList.setLayoutManager(new LinearLayoutManager(mActivity));
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);
        // The detail response hides this dialog; the driver list response only ends the refresh
        // indicator.
        showLoadingDialog();
        loadData();
    }

    /**
     * The detail and the first page of drivers.
     */
    private void loadData() {
        ((DemandDetailPresenter) mPresenter).getOrderDetail(demandJson());
        // Paging is reset before the first page is requested, so a refresh after reaching the end
        // of the list can page again.
        isLoadEnable = true;
        pageIndex = 1;
        ((DemandDetailPresenter) mPresenter).getDriverList(orderId, pageIndex, pageSize, true);
    }

    private String demandJson() {
        // Example: orderId 123 gives {"demandId":"123"}.
        return "{\"demandId\":\"" + orderId + "\"}";
    }

    @OnClick({R.id.order_stop_btn, R.id.cancel_btn, R.id.order_restart_btn, R.id.delivery_order_detail_owner_phone,
            R.id.back_btn, R.id.delivery_order_detail_owner_call, R.id.scan_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.order_stop_btn:
                // Stop and restart carry only the demand id; the results arrive in
                // responseStopOrder and responseRestartOrder.
                showLoadingDialog();
                ((DemandDetailPresenter) mPresenter).orderStop(demandJson());
                break;
            case R.id.order_restart_btn:
                showLoadingDialog();
                ((DemandDetailPresenter) mPresenter).orderRestart(demandJson());
                break;
            case R.id.cancel_btn:
                // Cancel first asks for a reason in a dialog.
                showCancelDialog();
                break;
            case R.id.delivery_order_detail_owner_phone:
            case R.id.delivery_order_detail_owner_call:
                if (demandDetail != null) {
                    // Calls the demand's contact phone, the same number shown in the owner row.
                    CommonUtil.callNumber(demandDetail.order.contactPhone, mActivity);
                }
                break;
            case R.id.scan_btn:
                // The QR screen opens only once the detail has loaded, with the whole detail
                // entity as the bulletin extra.
                if (demandDetail != null) {
                    Intent intent = getIntent(BulletinQrcodeActivity.class);
                    intent.putExtra("bulletin", demandDetail);
                    startActivity(intent);
                }
                break;
        }
    }

    private void showCancelDialog() {
        UserCancelDeliveryOrderDialog dialog = new UserCancelDeliveryOrderDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                // The reason is read before the dialog is cancelled.
                String reason = ((UserCancelDeliveryOrderDialog) baseDialog).getReason();
                baseDialog.cancel();
                // The reason goes through JSONObject.quote, which adds the surrounding quotes and
                // escapes quotes, backslashes and newlines, so any typed text stays one JSON
                // string.
                showLoadingDialog();
                ((DemandDetailPresenter) mPresenter).ownerCancelOrder("{\"demandId\":\"" + orderId + "\",\"remark\":" + JSONObject.quote(reason) + "}");
            }
        });
        dialog.show();
    }

    @Override
    public void responseOrderDetail(DemandDetailEntity entity) {
        hideLoadingDialog();
        // On failure demandDetail keeps its earlier value, so a failed reload leaves the screen as
        // it was.
        if (entity == null || entity.order == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        demandDetail = entity;
        DemandBulletinEntity order = entity.order;
        tvOrderNo.setText(order.demandNo);
        tvStartingPointArea.setText(order.startTag);
        tvEndingPointArea.setText(order.endTag);
        // The area and distance parts may be absent; when they are, they are skipped and the views
        // keep their previous text.
        if (order.startArea != null) {
            tvStartingPointCity.setText(order.startArea.areaName);
        }
        if (order.endArea != null) {
            tvEndingPointCity.setText(order.endArea.areaName);
        }
        if (order.distance != null) {
            // distance is divided by 1000 and shown with a km suffix.
            tvDensity.setText(order.distance.distance / 1000L + "km");
        }
        tvCreateDate.setText(order.createDt);
        tvCarType.setText(order.carShape);
        tvCarLength.setText(order.carLength);
        // Weight, volume and price are shown as the raw numbers with the units 吨, 方 and 元/吨
        // appended.
        tvCarWeight.setText(order.sumWeight + "吨");
        tvCarCube.setText(order.volume + "方");
        tvGoodType.setText(order.goodsName + "(" + order.goodsType + ")");
        tvCargoLoadTime.setText(order.loadTime);
        tvContactName.setText(order.contactName + " " + order.contactPhone);
        tvStartAddress.setText(order.startAddress);
        tvReceiveName.setText(order.receiveName + " " + order.receivePhone);
        tvEndAddress.setText(order.endAddress);
        tvRemark.setText(order.remark);
        tvPrice.setText("￥" + order.unitPrice + "元/吨");
        tvReweight.setText(order.residueWeight + "吨");
        tvSettlement.setText(entity.settlementStandard);
        tvFixedFee.setText(entity.fixFeeRemark);
        tvOdd.setText(entity.amountOdd);
        tvLoseWeight.setText(entity.loseWeight);
        tvOwnerName.setText(order.ownerName);
        tvOwnerPhone.setText(order.contactPhone);
        FrescoUtil.loadUrl(order.avatar, ivOwnerIcon);
        // The cancel-remark row is shown only here and never hidden again.
        if (!StringUtil.isNullOrEmpty(order.cancelRemark)) {
            rellayCancelRemark.setVisibility(View.VISIBLE);
            tvCancelRemark.setText(order.cancelRemark);
        }
        // Status 1 shows stop and cancel, 2 shows restart and cancel, and any other status, such
        // as -1 after cancelling, shows none.
        btnStop.setVisibility(order.status == 1 ? View.VISIBLE : View.GONE);
        btnRestart.setVisibility(order.status == 2 ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(order.status == 1 || order.status == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void responseCancelOrder(ResponseEntity entity) {
        // All three actions share responseAction and differ only in the success text.
        responseAction(entity, "取消成功");
    }

    @Override
    public void responseStopOrder(ResponseEntity entity) {
        responseAction(entity, "已停止");
    }

    @Override
    public void responseRestartOrder(ResponseEntity entity) {
        responseAction(entity, "已重新开始");
    }

    private void responseAction(ResponseEntity entity, String done) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtil.showToast("请求错误");
        } else if ("info".equals(entity.category)) {
            ToastUtil.showToast(done);
            showLoadingDialog();
            ((DemandDetailPresenter) mPresenter).getOrderDetail(demandJson());
        } else {
            ToastUtil.showToast(entity.message);
        }
    }

    @Override
    public void setAdapter(ResponseEntity<ResponseListEntity<BulletinOrderEntity>> entity) {
        // The refresh indicator is ended first, whatever the outcome.
        refreshLayout.endRefreshing();
        // A failed first page ends paging but keeps whatever list is already shown.
        if (entity == null || entity.results == null || entity.results.rows == null) {
            isLoadEnable = false;
            return;
        }
        // Each first-page load replaces the old list with a new adapter, so a refresh does not
        // duplicate rows.
        listAdapter = new BaseRecyclerAdapter<>(entity.results.rows, R.layout.adapter_demand_driver_list, DemandDriverListHolder.class);
        lvDriverList.setAdapter(listAdapter);
        // A page shorter than pageSize is the last one: with 20 per page, a page of 7 rows ends
        // paging.
        if (entity.results.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseEntity<ResponseListEntity<BulletinOrderEntity>> entity) {
        refreshLayout.endLoadingMore();
        // Without a first-page adapter there is nothing to append to, so paging stops.
        if (entity == null || entity.results == null || entity.results.rows == null || listAdapter == null) {
            isLoadEnable = false;
            return;
        }
        listAdapter.addAll(entity.results.rows);
        if (entity.results.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-to-refresh reloads the detail as well as the first driver page.
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (isLoadEnable) {
            // The index moves ahead before the request is sent.
            pageIndex++;
            ((DemandDetailPresenter) mPresenter).getDriverList(orderId, pageIndex, pageSize, false);
            return true;
        }
        // Returning false tells the refresh layout there is nothing more to load.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two calls paired, so events
        // arrive only while the screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers posted BulletinOrderEntity objects to this method on the main thread; it
     * opens that order's detail by id.
     */
    public void onEventMainThread(BulletinOrderEntity entity) {
        Intent intent = getIntent(BulletinOrderDetailActivity.class);
        intent.putExtra("orderId", entity.id);
        startActivity(intent);
    }

    /**
     * A posted phone number is dialled through CommonUtil.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }
}
