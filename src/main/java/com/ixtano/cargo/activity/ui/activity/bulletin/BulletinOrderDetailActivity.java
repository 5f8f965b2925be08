/*
 * Detail screen for one bulletin order. It reads the order id from the intent, registers with
 * EventBus and asks BulletinDetailPresenter for the order detail. The presenter answers through
 * three callbacks: responseOrderDetail, responseCancelOrder and responsePayment. Each callback
 * hides the loading dialog, and then either fills the views through initData or requests the
 * detail again, so status-dependent buttons refresh after a cancel, a payment or an accepted sign
 * review. The last loaded detail is kept in orderDetail, which the click handlers and the payment
 * dialog read.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.BulletinDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.BulletinOrderDriverHolder;
import com.ixtano.cargo.activity.ui.impl.IBulletinDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BulletinOrderDetailActivity extends BaseActivity implements IBulletinDetailView {

    @BindView(R.id.cancel_btn)
    TextView btnCancel;


    /**
     * Order id taken from the launching intent. It is used for the detail, cancel and payment
     * requests and for the e-waybill screen. The map screen uses the server's order.id instead.
     */
    private String orderId;

    @BindView(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo;
    @BindView(R.id.delivery_order_detail_cargo_load_time)
    TextView tvCargoLoadTime;
    @BindView(R.id.demand_detail_cancelremark)
    RelativeLayout rellayCancelRemark;//取消原因
    @BindView(R.id.delivery_order_detail_cancelremark)
    TextView tvCancelRemark;
    @BindView(R.id.demand_detail_rejectremark)
    RelativeLayout rellayRejectRemark;
    @BindView(R.id.delivery_order_detail_rejectremark)
    TextView tvRejectRemark;
    @BindView(R.id.delivery_order_detail_startaddress)
    TextView tvStartAddress;
    @BindView(R.id.delivery_order_detail_endaddress)
    TextView tvEndAddress;
    @BindView(R.id.delivery_order_detail_contactname)
    TextView tvContactName;
    @BindView(R.id.delivery_order_detail_receivename)
    TextView tvReceiveName;
    @BindView(R.id.delivery_order_detail_weight)
    TextView tvWeight;
    @BindView(R.id.delivery_order_detail_remark)
    TextView tvRemark;
    @BindView(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;
    @BindView(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;
    @BindView(R.id.delivery_order_detail_create_date)
    TextView tvCreateDate;
    @BindView(R.id.delivery_order_detail_price)
    TextView tvPrice;
    @BindView(R.id.delivery_order_detail_density)
    TextView tvDensity;

    @BindView(R.id.delivery_order_electronic_waybill_btn)
    TextView btnOrderElectronicWaybill;
    @BindView(R.id.delivery_order_detail_settlement)
    TextView tvSettlement;
    @BindView(R.id.delivery_order_detail_fixedfee)
    TextView tvFixedFee;
    @BindView(R.id.delivery_order_detail_odd)
    TextView tvOdd;
    @BindView(R.id.delivery_order_detail_loseWeight)
    TextView tvLoseWeight;
    @BindView(R.id.delivery_order_detail_amount1)
    TextView tvAmount1;
    @BindView(R.id.delivery_order_detail_amount1_remark)
    TextView tvAmount1Remark;
    @BindView(R.id.delivery_order_detail_amount2)
    TextView tvAmount2;
    @BindView(R.id.delivery_order_detail_amount2_remark)
    TextView tvAmount2Remark;
    @BindView(R.id.delivery_order_detail_amount3)
    TextView tvAmount3;
    @BindView(R.id.delivery_order_detail_amount3_remark)
    TextView tvAmount3Remark;
    @BindView(R.id.delivery_order_detail_amount4)
    TextView tvAmount4;
    @BindView(R.id.delivery_order_detail_amount4_remark)
    TextView tvAmount4Remark;
    @BindView(R.id.delivery_order_detail_amount5)
    TextView tvAmount5;
    @BindView(R.id.delivery_order_detail_amount5_remark)
    TextView tvAmount5Remark;

    @BindView(R.id.delivery_order_detail_realprice)
    TextView tvRealPrice;

    @BindView(R.id.delivery_order_detail_owner_driver_linlay)
    LinearLayout linlayDriverList;

    @BindView(R.id.delivery_order_tips_text)
    TextView tvOrderTips;
    @BindView(R.id.order_acceptance_btn)
    TextView btnAcceptance;
    @BindView(R.id.order_payment_btn)
    TextView btnPayment;

    @BindView(R.id.delivery_order_detail_driver_listview)
    RecyclerView lvDriverList;
    @BindView(R.id.delivery_order_user_sign_btn)
    TextView btnUserSignDetail;

    /**
     * The layout manager and adapter are created only when the loaded detail has a driver.
     */
    private LinearLayoutManager driverLayoutManager;
    private BaseRecyclerAdapter driverListAdapter;
    @BindView(R.id.delivery_order_detail_sumprice_rellay)
    RelativeLayout rellaySumPrice;
    @BindView(R.id.delivery_order_detail_sumprice)
    TextView tvSumPrice;
    @BindView(R.id.delivery_order_detail_realweight_rellay)
    RelativeLayout rellayRealWeight;
    @BindView(R.id.delivery_order_detail_realweight)
    TextView tvRealWeight;
    @BindView(R.id.ll_amount_container)
    LinearLayout llAmountContainer;
    @BindView(R.id.delivery_order_insurance)
    TextView btnInsuranceDetail;
    @BindView(R.id.delivery_order_detail_realprice_rellay)
    RelativeLayout rellayRealPrice;
    @BindView(R.id.delivery_order_location_map)
    TextView btnLocationMap;
    /**
     * This stays null until the first non-null detail response arrives, and a null response never
     * overwrites it. Handlers other than the map button read it without a null check.
     */
    BulletinDetailEntity orderDetail;
    @Override
    public void getIntentValue() {
        orderId =  getIntent().getStringExtra("orderId");
    }

    @Override
    public BasePresenter getPresenter() {
        return new BulletinDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration lets onEventMainThread receive CallPhoneNumberEntity events while this
        // screen exists. onDestroy undoes it.
        EventBus.getDefault().register(this);
        getOrderDetail();
    }

    /**
     * Does nothing, and shows no loading dialog, when orderId is null or empty. Otherwise it sends
     * a JSON body with the id, for example {"orderId":"42"} for id 42.
     */
    private void getOrderDetail(){
        if(!StringUtil.isNullOrEmpty(orderId)){
            showLoadingDialog();
            ((BulletinDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
        }
    }

    /**
     * initData runs again after every reload, so the payment and acceptance buttons are hidden
     * first. After that, only the matching status branch below shows them again.
     */
    private void initData(){
        btnPayment.setVisibility(View.GONE);
        btnAcceptance.setVisibility(View.GONE);
        tvOrderNo.setText(orderDetail.order.orderNo);
        tvCargoLoadTime.setText(orderDetail.order.loadTime);
        // The cancel and reject remark rows are only ever made visible here. They appear only when
        // the server sends non-empty text.
        if (!StringUtil.isNullOrEmpty(orderDetail.order.cancelRemark)) {
            rellayCancelRemark.setVisibility(View.VISIBLE);
            tvCancelRemark.setText(orderDetail.order.cancelRemark);
        }
        if (!StringUtil.isNullOrEmpty(orderDetail.order.rejectRemark)) {
            rellayRejectRemark.setVisibility(View.VISIBLE);
            tvRejectRemark.setText(orderDetail.order.rejectRemark);
        }
        tvStartAddress.setText(orderDetail.order.startAddress);
        tvEndAddress.setText(orderDetail.order.endAddress);
        tvContactName.setText(orderDetail.order.contactName);
        tvReceiveName.setText(orderDetail.order.receiveName);
        // Joins goods name, type in parentheses and weight, then a ton suffix. For example, coal,
        // lump and 30 become coal(lump)30 followed by the unit.
        tvWeight.setText(orderDetail.order.goodsName+"("+orderDetail.order.goodsType+")"+orderDetail.order.weight + "吨");
        tvRemark.setText(orderDetail.order.remark);
        tvStartingPointArea.setText(orderDetail.order.startTag);
        tvEndingPointArea.setText(orderDetail.order.endTag);
        tvStartingPointCity.setText(orderDetail.order.startArea.areaName);
        tvEndingPointCity.setText(orderDetail.order.endArea.areaName);
        tvCreateDate.setText(orderDetail.order.pastTime);
        tvPrice.setText("￥" + orderDetail.order.unitPrice + "元/吨");
        // The distance is divided by 1000 and shown with km. For 12500 this shows 12 if the field
        // is an integer type, or 12.5 if it is floating point.
        tvDensity.setText(orderDetail.order.distance.distance / 1000 + "km");
        tvSettlement.setText(orderDetail.settlementStandard);
        tvFixedFee.setText(orderDetail.fixFeeRemark);
        tvOdd.setText(orderDetail.amountOdd);
        tvLoseWeight.setText(orderDetail.loseWeight);

        // Amounts 2, 3 and 4 are shown with a leading minus sign. Amounts 1 and 5 are shown
        // unsigned.
        tvAmount1.setText("" + orderDetail.order.amount1);
        tvAmount2.setText("-" + orderDetail.order.amount2);
        tvAmount3.setText("-" + orderDetail.order.amount3);
        tvAmount4.setText("-" + orderDetail.order.amount4);
        tvAmount5.setText("" + orderDetail.order.amount5);

        tvAmount1Remark.setText(orderDetail.order.amountRemark1);
        tvAmount2Remark.setText(orderDetail.order.amountRemark2);
        tvAmount3Remark.setText(orderDetail.order.amountRemark3);
        tvAmount4Remark.setText(orderDetail.order.amountRemark4);
        tvAmount5Remark.setText(orderDetail.order.amountRemark5);

        // The real-price row shows amount7, not any of the five listed amounts.
        tvRealPrice.setText("" + orderDetail.order.amount7);

        tvSumPrice.setText(""+orderDetail.order.sumPrice);
        tvRealWeight.setText(orderDetail.order.realWeight+"吨");
        // The driver section appears only when the response has a driver. The adapter gets a
        // one-element list, and nested scrolling is disabled so the list moves with the
        // surrounding page.
        if(orderDetail.driver!=null){
            linlayDriverList.setVisibility(View.VISIBLE);
            lvDriverList.setNestedScrollingEnabled(false);
            driverLayoutManager = new LinearLayoutManager(mActivity);
            driverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lvDriverList.setLayoutManager(driverLayoutManager);
            List list = new ArrayList<>();
            list.add(orderDetail.driver);
            driverListAdapter = new BaseRecyclerAdapter(list, R.layout.adapter_bulletin_order_driver, BulletinOrderDriverHolder.class);
            lvDriverList.setAdapter(driverListAdapter);
        }

        // Status codes choose the tip text and which controls show. Any combination not matched
        // here, such as status 2 with verifyOrder 0, leaves the tip text and buttons as they were
        // after the reset above.
        if(orderDetail.order.status==1){
            tvOrderTips.setText("运输中");
        }else if(orderDetail.order.status==2 && orderDetail.order.verifyOrder>0){
            tvOrderTips.setText("回单待审核");
            btnAcceptance.setVisibility(View.VISIBLE);
        }else if(orderDetail.order.status==3){
            tvOrderTips.setText("回单待已拒绝，等待司机重新上传");
        }else if(orderDetail.order.status==4 && orderDetail.order.payOrder>0){
            btnPayment.setVisibility(View.VISIBLE);
            tvOrderTips.setText("待支付");
            btnUserSignDetail.setEnabled(true);
            btnCancel.setVisibility(View.GONE);
            rellayRealWeight.setVisibility(View.VISIBLE);
            llAmountContainer.setVisibility(View.VISIBLE);
        }else if(orderDetail.order.status==5){
            tvOrderTips.setText("已支付");
            btnUserSignDetail.setEnabled(true);
            btnCancel.setVisibility(View.GONE);
            rellayRealWeight.setVisibility(View.VISIBLE);
            llAmountContainer.setVisibility(View.VISIBLE);
        }else if(orderDetail.order.status==-1){
            tvOrderTips.setText("已取消");
            btnCancel.setVisibility(View.GONE);
        }
    }



    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.back_btn, R.id.cancel_btn, R.id.delivery_order_user_sign_btn,
            R.id.delivery_order_electronic_waybill_btn, R.id.order_payment_btn,R.id.order_acceptance_btn,R.id.delivery_order_location_map})
    public void click(View view){
        // Every bound button is dispatched here. Only the map case checks orderDetail for null
        // before reading it.
        switch (view.getId()){
            case R.id.back_btn :
                finish();
                break;
            case R.id.cancel_btn :
                getOrderCancel();
                break;
            case R.id.delivery_order_user_sign_btn://check info
                // Opens the sign screen only when check data exists, passing the order status and
                // the check object. This path expects no result.
                if(orderDetail.check!=null){
                    Intent intent = getIntent(BulletinSignActivity.class);
                    intent.putExtra("status", orderDetail.order.status);
                    intent.putExtra("check", orderDetail.check);
                    startActivity(intent);
                }
                break;
            case R.id.order_acceptance_btn://check info
                if(orderDetail.check!=null){
                    Intent intent = getIntent(BulletinSignActivity.class);
                    intent.putExtra("status", orderDetail.order.status);
                    intent.putExtra("check", orderDetail.check);
                    // Request code 100 is matched in onActivityResult, where an OK result reloads
                    // the detail.
                    startActivityForResult(intent,100);
                }
                break;
            case R.id.delivery_order_electronic_waybill_btn :
                // The e-waybill screen receives the intent's orderId, not the loaded order's id.
                Intent intent = getIntent(EleBulletinActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case  R.id.order_payment_btn://pay
                showPaymentDialog();
                break;
            case  R.id.delivery_order_location_map:
                // Without a loaded detail there is no server order id to pass, so the tap is
                // ignored.
                if(orderDetail==null){
                    break;
                }
                Intent intent2 = getIntent(BulletinMapWebActivity.class);
                intent2.putExtra("orderId", orderDetail.order.id);
                startActivity(intent2);
                break;
            default :
                break;
        }
    }

    /**
     * Shows the cancel dialog. On confirm it sends orderId together with the reason the user
     * entered. String.valueOf turns a null reason into the text null before it is quoted.
     */
    private void getOrderCancel(){
        final UserCancelDeliveryOrderDialog mDialog = new UserCancelDeliveryOrderDialog(this);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                if (!StringUtil.isNullOrEmpty(orderId)) {
                    showLoadingDialog();
                    // the reason is user input, so it is quoted and escaped as a JSON string
                    ((BulletinDetailPresenter) mPresenter).ownerCancelOrder("{\"orderId\":\"" + orderId + "\",\"remark\":" + JSONObject.quote(String.valueOf(mDialog.getReason())) + "}");
                    // The dialog closes only when a request was sent. With an empty orderId,
                    // confirm leaves it open and sends nothing.
                    dialog.cancel();
                }
            }
        });
        mDialog.show();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_order_detail;
    }

    /**
     * 拨打电话
     * @param entity 电话号码
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        // EventBus delivers on the main thread to methods named onEventMainThread, so the dialer
        // call runs on the UI thread.
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    public void responseOrderDetail(BulletinDetailEntity orderDetail) {
        // The loading dialog is hidden even for a null response. A null response keeps the
        // previous detail and views unchanged.
        hideLoadingDialog();
        if(orderDetail!=null){
            this.orderDetail = orderDetail;
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the acceptance path, with code 100 and RESULT_OK, triggers a reload. The plain
        // sign-detail launch returns nothing.
        if(requestCode==100 && resultCode==RESULT_OK){
            getOrderDetail();
        }
    }

    @Override
    public void responseCancelOrder(ResponseEntity responseEntity) {
        // A null response means the request failed. A category other than info shows the server
        // message. Only success reloads the detail, so the cancelled status and hidden buttons
        // appear.
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
            return;
        }
        if (!responseEntity.category.equals("info")) {
            ToastUtil.showToast(responseEntity.message);
            return;
        }
        ToastUtil.showToast("取消运单成功!");
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in bindView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void showPaymentDialog(){
        // Asks for confirmation showing sumPrice. The negative button has no listener and only
        // dismisses the dialog. The positive button shows the loading dialog and sends the payment
        // request for orderId.
        new AlertDialog.Builder(this).setMessage("确认支付运费￥" + orderDetail.order.sumPrice + "？").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        ((BulletinDetailPresenter) mPresenter).orderPayment("{\"orderId\":\"" + orderId + "\"}");
                    }
                }).show();
    }

    private void showPaymentFail(String result){
        new PaymentFailDialog(mActivity,result).show();
    }

    private void showPaymentSuccess(){
        new PaymentSuccessDialog(mActivity).show();
    }

    @Override
    public void responsePayment(ResponseEntity responseEntity){
        // On success this posts RefreshMainEntity so other screens can refresh, shows the success
        // dialog and requests the detail again without a new loading dialog.
        hideLoadingDialog();
        if(responseEntity == null){
            ToastUtil.showToast("请求失败");
        }else{
            if(responseEntity.category.equals("info")){//success
                RefreshMainEntity mRefreshMainEntity = new RefreshMainEntity();
                EventBus.getDefault().post(mRefreshMainEntity);
                showPaymentSuccess();
                ((BulletinDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
            }else{
                // On failure this posts RefreshAccountDetailEntity before showing the error.
                RefreshAccountDetailEntity mRefreshAccountDetailEntity = new RefreshAccountDetailEntity();
                mRefreshAccountDetailEntity.type = 4;
                EventBus.getDefault().post(mRefreshAccountDetailEntity);
                // For code 99999 the error text comes from results instead of message, and the
                // same text goes to both the dialog and the toast.
                if(responseEntity.code.equals("99999")){
                    showPaymentFail(responseEntity.results.toString());
                    ToastUtil.showToast(responseEntity.results.toString());
                }else{
                    showPaymentFail(responseEntity.message);
                    ToastUtil.showToast(responseEntity.message);
                }
            }
        }
    }
}
