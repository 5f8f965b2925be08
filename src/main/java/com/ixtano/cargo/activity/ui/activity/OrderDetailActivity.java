/*
 * Shows one delivery order, or a cargo-source listing when launched with type 1, and lets the
 * owner act on it according to its status code. Every onResume asks DeliveryOrderDetailPresenter
 * for the detail. responseOrderDetail stores the result in orderDetail and orderEntity and
 * rebuilds the screen, first hiding every action and then turning on those that fit the status.
 * Actions either open other screens with the order as an extra or go through the presenter, whose
 * response callbacks reload the detail or show a toast. Payment takes two requests through
 * MyCallback: a prepay tagged 100, 200 or 400, then a payPH tagged 300, both routed to
 * responseSuccess and responseFail.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.AlertDialog;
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

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.PrePayEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.FooterRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentPriceDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.MineSourceDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderDetailView;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IDeliveryOrderDetailView to receive the presenter's response callbacks and
 * MyCallBackListener to receive MyCallback results, which are told apart by the integer request
 * code given when each call is enqueued.
 */
public class OrderDetailActivity extends BaseActivity implements IDeliveryOrderDetailView, MyCallBackListener {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;
    @BindView(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;
    @BindView(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;
    @BindView(R.id.delivery_order_detail_car_type)
    TextView tvCarType;//车辆类型
    @BindView(R.id.delivery_order_detail_car_length)
    TextView tvCarLength;//车长
    @BindView(R.id.delivery_order_detail_car_weight)
    TextView tvCarWeight;//重量
    @BindView(R.id.delivery_order_detail_car_cube)
    TextView tvCarCube;//体积
    @BindView(R.id.delivery_order_detail_density)
    TextView tvDensity;//里程
    @BindView(R.id.delivery_order_detail_remark)
    TextView tvRemark;//备注
    @BindView(R.id.delivery_order_detail_cargo_type)
    TextView tvCargoType;//货物类型
    @BindView(R.id.delivery_order_detail_cargo_unload)
    TextView tvCargoUnload;//卸货方式
    @BindView(R.id.delivery_order_detail_cargo_load_time)
    TextView tvCargoLoadTime;//装车时间
    @BindView(R.id.delivery_order_detail_create_date)
    TextView tvCreateDate;//创建时间
    @BindView(R.id.delivery_order_detail_price)
    TextView tvPrice;//价格
    @BindView(R.id.delivery_order_detail_start_date)
    TextView tvStartDate;//运单开始时间
    @BindView(R.id.delivery_order_tips_text)
    TextView tvOrderTips; // 订单状态提示
    @BindView(R.id.order_taking_driver_icon)
    SimpleDraweeView ivDriverIcon; // 头像
    @BindView(R.id.order_taking_driver_name)
    TextView tvDriverName; //司机姓名
    @BindView(R.id.order_taking_driver_ratingbar)
    RatingBar ratingBar; // 评分
    @BindView(R.id.order_confirm_btn)
    TextView btnConfirm; // 确认运单的按钮
    @BindView(R.id.owner_cancel_order_btn)
    TextView btnCancelOrder; // 撤销运单
    @BindView(R.id.complain_btn)
    TextView btnComplain; //投诉按钮
    @BindView(R.id.buy_insurance_btn)
    TextView btnBuyInsurance; // 购买保险
    @BindView(R.id.order_successed_btn)
    TextView btnOrderSuccessed; // 运单成功操作
    @BindView(R.id.select_other_driver_btn)
    TextView btnSelectOtherDriver; // 重新选择车辆
    @BindView(R.id.cancel_order_assigned_btn)
    TextView btnCancelOrderAssigned; // 取消指派
    @BindView(R.id.delivery_order_detail_orderno_linlay)
    LinearLayout linlayOrderNo; // 运单编号
    @BindView(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo; // 运单编号
    @BindView(R.id.delivery_order_detail_second_owner_linlay)
    LinearLayout linlaySecondOwnerOrderNo;
    @BindView(R.id.delivery_order_detail_second_owner_phone)
    TextView tvSecondOwnerPhone;
    @BindView(R.id.delivery_order_detail_second_owner_address)
    TextView tvSecondOwnerAddress;
    @BindView(R.id.delivery_order_detail_second_owner_load_time)
    TextView tvSecondOwnerLoadTime;
    @BindView(R.id.delivery_order_detail_second_owner_orderno)
    TextView tvSecondOwnerOrderNo;
    @BindView(R.id.driver_listview)
    public RecyclerView driverList;
    /**
     * Wrapper around the driver list; initOrderData shows it only when the order has isUse equal
     * to 1 and at least one driver, and hides it otherwise.
     */
    @BindView(R.id.delivery_order_detail_driver_list_rellay)
    RelativeLayout driverListCover;

    @BindView(R.id.delivery_order_electronic_waybill_btn)
    TextView btnOrderElectronicWaybill; // 电子运单

    @BindView(R.id.delivery_order_location_map)
    TextView btnLocationMap; // 定位地图

    @BindView(R.id.delivery_order_user_sign_btn)
    TextView btnUserSignDetail; // 签单明细

    @BindView(R.id.delivery_order_insurance)
    TextView btnInsuranceDetail; // 保险明细

    @BindView(R.id.order_payment_btn)
    TextView btnPayment; // 付款

    @BindView(R.id.delivery_order_detail_driver_detail_rellay)
    RelativeLayout rellayDriverDetail; // 司机信息布局

    @BindView(R.id.order_detail_contact_detail_rellay)
    LinearLayout rellayContactDetail; // 发货信息布局

    @BindView(R.id.order_detail_receiver_detail_rellay)
    LinearLayout rellayReceiverDetail; // 收货信息布局

    @BindView(R.id.delivery_order_detail_price_rellay)
    LinearLayout rellayPrice; // 金额布局

    @BindView(R.id.order_detail_receipt_address_rellay)
    LinearLayout rellayReceiptAddress; // 卸货地址


    @BindView(R.id.order_detail_owner_name)
    TextView tvOwnerContactName;

    @BindView(R.id.order_detail_contact_phone)
    TextView tvContactPhone;

    @BindView(R.id.order_detail_contact_address)
    TextView tvContactAddress;

    @BindView(R.id.order_detail_receiver_name)
    TextView tvReceiverName;

    @BindView(R.id.order_detail_receiver_phone)
    TextView tvReceiverPhone;

    @BindView(R.id.order_detail_receiver_address)
    TextView tvReceiverAddress;

    @BindView(R.id.order_detail_receipt_contact_name)
    TextView tvReceiptContactName;

    @BindView(R.id.order_detail_receipt_contact_phone)
    TextView tvReceiptContactPhone;

    @BindView(R.id.order_detail_receipt_contact_address)
    TextView tvReceiptContactAddress;

    /**
     * Driver list adapter created in bindView; initOrderData clears it before each refill, so
     * repeated detail loads replace the rows instead of appending duplicates.
     */
    private FooterRecyclerAdapter adapter;


    /**
     * Read from the launch intent; when it is null or empty getOrderDetail sends nothing, so the
     * screen is never filled.
     */
    private String orderId; // 运单ID

    /**
     * Defaults to 0 when the extra is absent. It picks the title, is sent as text in the detail
     * request and as a JSON number in the cancel request, and in initOwnerData switches between
     * the publisher's listing view and the driver and status view.
     */
    private int type = 0; // 1 = 货源

    /**
     * Whole detail response, null until the first successful load; orderEntity holds its order
     * field and is what most of the display code reads.
     */
    private DeliveryOrderListDetailEntity orderDetail;
    private DeliveryOrderEntity orderEntity;

    @Override
    public void getIntentValue() {
        // Both extras must be read before bindView, which uses type to pick the title, and before
        // the first detail request, which sends both values.
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, the onEventMainThread methods
        // below receive driver, driver-selection and phone-number events.
        EventBus.getDefault().register(this);
        if (type == 1) {
            navTitle.setText("货源详情");
        } else {
            navTitle.setText("运单详情");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        driverList.setLayoutManager(linearLayoutManager);

        // Rows are inflated from adapter_goods_driver_list and bound by
        // MineSourceDriverListHolder; the items themselves arrive later from initOrderData.
        adapter = new FooterRecyclerAdapter(R.layout.adapter_goods_driver_list, MineSourceDriverListHolder.class);
        driverList.setAdapter(adapter);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // A missing id skips the request entirely, so no loading dialog is shown and no callback
        // follows.
        if (!StringUtil.isNullOrEmpty(orderId)) {
            showLoadingDialog();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("orderId", orderId);
            // type goes as text, so 1 is sent as "1"; the answer comes back in
            // responseOrderDetail, which hides the loading dialog again.
            paramMap.put("type", String.valueOf(type));
            ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail(paramMap);
        }
    }

    private void initOrderData() {
        // The reset runs on every reload, so controls switched on for an earlier status do not
        // stay visible after the status changes.
        initDefaultView();
        if (orderDetail != null) {
            tvCarCube.setText(orderEntity.volume + "");
            tvCargoLoadTime.setText(orderEntity.loadTime);
            tvCargoType.setText(orderEntity.goodsType);
            tvCargoUnload.setText(orderEntity.loadMethod);

            if (StringUtil.isNullOrEmpty(orderEntity.carLength)) {
                tvCarLength.setText("不限");
            } else {
                tvCarLength.setText(orderEntity.carLength);
            }

            if (StringUtil.isNullOrEmpty(orderEntity.carShape)) {
                tvCarType.setText("不限");
            } else {
                tvCarType.setText(orderEntity.carShape);
            }

            tvCarWeight.setText(orderEntity.weight + "");
            tvRemark.setText(orderEntity.remark);

            // Only the first space-separated part of fullAddress is shown, so "A B C" displays
            // "A".
            tvStartingPointArea.setText(orderEntity.startArea.fullAddress.split(" ")[0]);
            tvEndingPointArea.setText(orderEntity.endArea.fullAddress.split(" ")[0]);
            tvStartingPointCity.setText(orderEntity.startArea.areaName);
            tvEndingPointCity.setText(orderEntity.endArea.areaName);

            tvCreateDate.setText(orderEntity.pastTime);
            tvPrice.setText(orderEntity.price);
            // The distance is divided by 1000 and suffixed with km; with an integer value of 12500
            // the division truncates and the view shows 12km.
            tvDensity.setText(orderEntity.distance.distance / 1000L + "km");


            initOrderStatusData();
            // Both conditions must hold: isUse equal to 1 and a non-empty drivers list; otherwise
            // the whole driver block is hidden.
            if (orderDetail.order != null && orderDetail.order.isUse == 1 && orderDetail.drivers != null && orderDetail.drivers.size() > 0) {
                driverListCover.setVisibility(View.VISIBLE);
                adapter.clear();
                List<DriverDetailEntity> drivers = orderDetail.drivers;
                adapter.addAll(drivers);
            } else {
                driverListCover.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the sender and receiver blocks from the order. Phone numbers are displayed masked,
     * while the call buttons in click dial the unmasked numbers from orderDetail.order.
     */
    private void initReceiverDetailData() {
        rellayContactDetail.setVisibility(View.VISIBLE);
        rellayReceiverDetail.setVisibility(View.VISIBLE);

        tvOwnerContactName.setText(orderEntity.contactName);
        tvContactPhone.setText(StringUtil.getMaskPhoneStr(orderEntity.contactPhone));// 手机号脱敏显示
        tvContactAddress.setText(orderEntity.startAddress);

        tvReceiverAddress.setText(orderEntity.endAddress);
        tvReceiverName.setText(orderEntity.receiveName);
        tvReceiverPhone.setText(StringUtil.getMaskPhoneStr(orderEntity.receivePhone));


        // The separate receipt block appears only when the detail carries a check with a non-empty
        // receiptContactAddress.
        if (orderDetail.check != null && !StringUtil.isNullOrEmpty(orderDetail.check.receiptContactAddress)) {
            rellayReceiptAddress.setVisibility(View.VISIBLE);

            // The area name and address are joined directly, with no separator between them.
            tvReceiptContactAddress.setText(orderDetail.check.receiptContactAreaName + orderDetail.check.receiptContactAddress);
            tvReceiptContactName.setText(orderDetail.check.receiptContactName);
            tvReceiptContactPhone.setText(StringUtil.getMaskPhoneStr(orderDetail.check.receiptContactPhone));
        }
    }

    /**
     * Baseline for every reload: all action buttons, the tip and both number rows are hidden, and
     * the four detail links are disabled; initOwnerData then enables only what the current status
     * allows.
     */
    private void initDefaultView() {
        btnPayment.setVisibility(View.GONE); // 支付
        tvOrderTips.setVisibility(View.GONE);
        linlayOrderNo.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        linlaySecondOwnerOrderNo.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.GONE);
        btnComplain.setVisibility(View.GONE);
        btnBuyInsurance.setVisibility(View.GONE);
        btnOrderSuccessed.setVisibility(View.GONE);
        btnSelectOtherDriver.setVisibility(View.GONE);
        btnCancelOrderAssigned.setVisibility(View.GONE);


        btnOrderElectronicWaybill.setEnabled(false);
        btnLocationMap.setEnabled(false);
        btnUserSignDetail.setEnabled(false);
        btnInsuranceDetail.setEnabled(false);
    }

    private void initOrderStatusData() {
        // Contact data is filled before the status-driven controls; both read orderEntity, so this
        // only runs after responseOrderDetail has set it.
        initReceiverDetailData();
        initOwnerData();
    }


    private void initOwnerData() {
        // For a cargo source, reselect and cancel appear only for its publisher, matched by
        // memberId against the stored uid, and only while status is 0; the driver block is hidden
        // whatever the status.
        if (type == 1) {
            if (orderEntity.status == 0) {
                if (orderEntity.memberId.equals(UserSp.sharedInstance().uid)) {
                    btnSelectOtherDriver.setVisibility(View.VISIBLE); // 重选车辆
                    btnCancelOrder.setVisibility(View.VISIBLE);  // 取消运单
                }
            }
            rellayDriverDetail.setVisibility(View.GONE);
        } else {
            rellayDriverDetail.setVisibility(View.VISIBLE); // 司机信息布局
            if (orderDetail.driver != null) {
                // The stored evaluation is halved before display, so an evaluation of 8 gives a
                // rating of 4.
                ratingBar.setRating(orderDetail.driver.evaluation / 2);
                tvDriverName.setText(orderDetail.driver.name);
                if (!StringUtil.isNullOrEmpty(orderDetail.driver.avatarFile)) {
                    FrescoUtil.loadUrl(orderDetail.driver.avatarFile, ivDriverIcon);
                }
            }
            btnComplain.setVisibility(View.VISIBLE); // 投诉
            linlayOrderNo.setVisibility(View.VISIBLE); // 运单编号
            tvOrderNo.setText(orderEntity.orderNo); // 运单编号
            tvStartDate.setText(orderEntity.loadTime);

            // The status text is always set, but the tip becomes visible only in the branches
            // below; a status code not listed there leaves it hidden.
            tvOrderTips.setText(orderEntity.statusStr);


            // Branch summary: 13 and 23 allow cancelling, and 23 also confirming. 3 and 4 enable
            // the e-waybill link, and 4 also the map. 41, 51 and 6 show the payment button that
            // doPayment handles. 5 allows signing. 7 only enables the detail links, and -1 only
            // shows the tip.
            if (orderEntity.status == 13) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
            } else if (orderEntity.status == 23) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
            } else if (orderEntity.status == 3 || orderEntity.status == 4) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnOrderElectronicWaybill.setEnabled(true);

                if (orderEntity.status == 4) {
                    btnLocationMap.setEnabled(true); // 定位
                }
            } else if (orderEntity.status == 41) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnPayment.setVisibility(View.VISIBLE);
            } else if (orderEntity.status == 5) {
                btnCancelOrder.setVisibility(View.VISIBLE);
                tvOrderTips.setVisibility(View.VISIBLE);
                btnOrderSuccessed.setVisibility(View.VISIBLE); // 可操作签单
                btnUserSignDetail.setEnabled(true);
                btnLocationMap.setEnabled(true);
            } else if (orderEntity.status == 51) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnPayment.setVisibility(View.VISIBLE);
            } else if (orderEntity.status == 6) {
                btnCancelOrder.setVisibility(View.VISIBLE);
                tvOrderTips.setVisibility(View.VISIBLE);
                btnOrderElectronicWaybill.setEnabled(true);
                btnLocationMap.setEnabled(true);
                btnUserSignDetail.setEnabled(true);
                btnPayment.setVisibility(View.VISIBLE);
            } else if (orderEntity.status == 7) {
                tvOrderTips.setVisibility(View.VISIBLE);
                btnOrderElectronicWaybill.setEnabled(true);
                btnLocationMap.setEnabled(true);
                btnUserSignDetail.setEnabled(true);
            } else if (orderEntity.status == -1) {
                tvOrderTips.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void responseOrderDetail(DeliveryOrderListDetailEntity response) {
        hideLoadingDialog();
        // A null response keeps whatever was shown before; a non-null one replaces both fields
        // before the screen is rebuilt.
        if (response != null) {
            orderDetail = response;
            orderEntity = response.order;
            initOrderData();
        }

    }

    @Override
    public void responseGetDriverList(SendOfferDriverEntity response) {
        // Only dismisses the loading dialog; the driver list response is not used on this screen.
        hideLoadingDialog();
    }

    @Override
    public void responseCancelOrder(ResponseEntity response, int type) {
        hideLoadingDialog();
        if (response == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // As in the callbacks below, any category other than info counts as a failure and only the
        // server message is shown.
        if (!response.category.equals("info")) {
            ToastUtil.showToast(response.message);
            return;
        }
        if (type == 1) {
            Intent intent = getIntent(CreateOrderActivity.class);
            intent.putExtra("order", orderEntity);
            startActivity(intent);
        }
        EventBus.getDefault().post("order_status_change");
        finish();
    }

    @Override
    public void responseOrderAssigned(ResponseEntity response) {
        // On success the detail is reloaded, so the new status redraws the buttons through
        // initOwnerData.
        hideLoadingDialog();
        if (response != null) {
            if (response.category.equals("info")) {
                getOrderDetail();
            } else {
                ToastUtil.showToast(response.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseCancelOrderAssigned(ResponseEntity response) {
        // Same handling as assignment: success reloads the detail, while failure leaves the screen
        // unchanged and shows the message.
        hideLoadingDialog();
        if (response != null) {
            if (response.category.equals("info")) {
                getOrderDetail();
            } else {
                ToastUtil.showToast(response.message);
            }

        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseSendLocation(ResponseEntity response) {
        hideLoadingDialog();
        if (response != null) {
            if (response.category.equals("info")) {
                ToastUtil.showToast("地址发送成功");
            } else {
                ToastUtil.showToast(response.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseSendOrderToDriver(ResponseEntity response) {
        // A successful send reloads the detail, so the driver list and buttons reflect the new
        // assignment.
        hideLoadingDialog();
        if (response != null) {
            if (response.category.equals("info")) {
                getOrderDetail();
            } else {
                ToastUtil.showToast(response.message);
            }

        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseSign(ResponseEntity response) {
        // Confirming receipt shows a toast and reloads, which moves the controls to whatever the
        // next status allows.
        hideLoadingDialog();
        if (response != null) {
            if (response.category.equals("info")) {
                ToastUtil.showToast("确认收货成功");
                getOrderDetail();
            } else {
                ToastUtil.showToast(response.message);
            }

        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responsePayment(ResponseEntity entity) {
        // Success posts RefreshMainEntity, shows the success dialog and reloads. Failure posts
        // RefreshAccountDetailEntity with type 4 and shows both a failure dialog and a toast.
        hideLoadingDialog();
        if (entity == null) {
            ToastUtil.showToast("请求失败");
        } else if (entity.category.equals("info")) {
            RefreshMainEntity entity1 = new RefreshMainEntity();  // 更新首页数据
            EventBus.getDefault().post(entity1);
            showPaymentSuccess();
            getOrderDetail();
        } else {
            RefreshAccountDetailEntity entity1 = new RefreshAccountDetailEntity(); // 更新账户详情
            entity1.type = 4;
            EventBus.getDefault().post(entity1);

            // For code "99999" the text shown comes from results.toString() instead of message.
            if (entity.code.equals("99999")) {
                showPaymentFail(entity.results.toString());
                ToastUtil.showToast(entity.results.toString());
            } else {
                showPaymentFail(entity.message);
                ToastUtil.showToast(entity.message);
            }
        }
    }

    /**
     * 付款
     */
    private void doPayment() {
        // Each payable status maps to a prepay type and a request code: 41 sends type 1 tagged
        // 100, 6 sends type 2 tagged 200, and 51 sends type 3 tagged 400. Any other status sends
        // nothing. responseSuccess turns the code back into the same type for showPaymentDialog.
        if (orderEntity.status == 41) {
            CommonUtil.getService().prePay("{\"orderId\":\"" + orderId + "\",\"type\":\"1\"}")
                    .enqueue(new MyCallback(100, OrderDetailActivity.this, PrePayEntity.class));
        } else if (orderEntity.status == 6) {
            CommonUtil.getService().prePay("{\"orderId\":\"" + orderId + "\",\"type\":\"2\"}")
                    .enqueue(new MyCallback(200, OrderDetailActivity.this, PrePayEntity.class));
        } else if (orderEntity.status == 51) {
            CommonUtil.getService().prePay("{\"orderId\":\"" + orderId + "\",\"type\":\"3\"}")
                    .enqueue(new MyCallback(400, OrderDetailActivity.this, PrePayEntity.class));
        }
    }

    @OnClick({R.id.back_btn, R.id.order_confirm_btn, R.id.owner_cancel_order_btn
            , R.id.complain_btn, R.id.delivery_order_detail_driver_detail_rellay
            , R.id.delivery_order_electronic_waybill_btn, R.id.delivery_order_location_map
            , R.id.delivery_order_insurance
            , R.id.delivery_order_user_sign_btn, R.id.order_detail_contact_phone_call
            , R.id.order_detail_receiver_phone_call, R.id.order_payment_btn, R.id.buy_insurance_btn
            , R.id.order_successed_btn, R.id.select_other_driver_btn})
    public void click(View view) {
        // Most cases open another screen with the order as an extra. Request codes 100, 200, 300
        // and 400 are used when launching, but onActivityResult acts only on 300.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.delivery_order_detail_driver_detail_rellay:
                Intent intent = getIntent(DriverDetailActivity.class);
                intent.putExtra("driver", orderDetail.driver);
                intent.putExtra("order", orderEntity);
                startActivity(intent);
                break;

            case R.id.owner_cancel_order_btn:
                showCancelOrderDialog();
                break;
            case R.id.select_other_driver_btn: // 重新选择车辆
                Intent intent2 = getIntent(SearchDriverSendOfferActivity.class);
                intent2.putExtra("order", orderEntity);
                intent2.putExtra("type", 1);
                startActivityForResult(intent2, 300);
                break;

            case R.id.order_confirm_btn: // 确认运单
                Intent intent1 = getIntent(TransTransactionAgreeActivity.class);
                // orderDetail.order is the same object as orderEntity; the agreement screen also
                // receives the assigned driver.
                intent1.putExtra("order", orderDetail.order);
                intent1.putExtra("driver", orderDetail.driver);
                startActivityForResult(intent1, 100);
                break;
            case R.id.complain_btn:
                Intent intentC = getIntent(UserComplainActivity.class);
                intentC.putExtra("order", orderEntity);
                startActivity(intentC);
                break;
            case R.id.buy_insurance_btn:
                Intent intentI = getIntent(UserBuyInsuranceActivity.class);
                intentI.putExtra("order", orderEntity);
                startActivity(intentI);
                break;
            case R.id.delivery_order_electronic_waybill_btn: // 电子运单
                Intent intent3 = getIntent(ElectronicOrderFromDetailActivity.class);
                intent3.putExtra("orderId", orderId);
                startActivity(intent3);
                break;
            case R.id.delivery_order_location_map: // 定位地图
                // orderEntity is null until the first detail response arrives, and this case skips
                // opening the map in that state.
                if (orderEntity == null) {
                    break;
                }
                Intent intent4 = getIntent(OrderMapWebActivity.class);
                intent4.putExtra("order", orderEntity);
                startActivity(intent4);
                break;
            case R.id.delivery_order_user_sign_btn: // 签单明细
                Intent intent5 = getIntent(OrderSignDetailActivity.class);
                // The sign detail and sign screens receive the whole detail object, not just the
                // order.
                intent5.putExtra("order", orderDetail);
                startActivity(intent5);
                break;
            case R.id.order_successed_btn:  // 完成运单
                Intent intent6 = getIntent(UserSignActivity.class);
                intent6.putExtra("order", orderDetail);
                startActivityForResult(intent6, 100);
                break;
            case R.id.order_detail_contact_phone_call:
                // Dialing uses the raw number from orderDetail.order, not the masked text on
                // screen, and does nothing when the number is missing or empty.
                if (orderDetail != null && orderDetail.order != null
                        && !StringUtil.isNullOrEmpty(orderDetail.order.contactPhone)) {
                    CommonUtil.callNumber(orderDetail.order.contactPhone, mActivity);
                }
                break;
            case R.id.order_detail_receiver_phone_call:
                if (orderDetail != null && orderDetail.order != null
                        && !StringUtil.isNullOrEmpty(orderDetail.order.receivePhone)) {
                    CommonUtil.callNumber(orderDetail.order.receivePhone, mActivity);
                }
                break;

            case R.id.order_payment_btn: // 付款
                doPayment();
                break;
        }
    }


    private void showPaymentDialog(int type, PrePayEntity entity) {
        // Only a company with payOrder above zero may pay; otherwise a notice dialog is shown and
        // no request is made.
        if (orderDetail.company.payOrder > 0) {
            PaymentPriceDialog dialog = new PaymentPriceDialog(mActivity, entity, type);
            dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog baseDialog) {
                    PaymentPriceDialog paymentDialog = (PaymentPriceDialog) baseDialog;
                    baseDialog.dismiss();
                    showLoadingDialog();
                    // The payment request carries the orderId, plus flowId and code from the
                    // prepay result, and the same type the prepay used. It is tagged 300 so that
                    // responseSuccess and responseFail handle the outcome.
                    Map<String, String> paramMap = new HashMap<>();
                    paramMap.put("orderId", orderId);
                    paramMap.put("flowId", paymentDialog.entity.flowId);
                    paramMap.put("code", paymentDialog.entity.code);
                    paramMap.put("type", String.valueOf(type));

                    CommonUtil.getService().payPH(paramMap)
                            .enqueue(new MyCallback(300, OrderDetailActivity.this, PrePayEntity.class));
                }
            });
            dialog.show();

        } else {
            new AlertDialog.Builder(this).setMessage("您没有支付权限，请联系管理员进行相关操作？")
                    .setPositiveButton("确定", null).show();
        }
    }

    private void showPaymentFail(String message) {
        new PaymentFailDialog(mActivity, message).show();
    }

    private void showPaymentSuccess() {
        new PaymentSuccessDialog(mActivity).show();
    }

    /**
     * 取消订单弹窗
     */
    private void showCancelOrderDialog() {
        // On confirm, the reason is placed into a JSON string together with orderId and the
        // screen's type. The trailing 0 is passed to ownerCancelOrder alongside it.
        UserCancelDeliveryOrderDialog dialog = new UserCancelDeliveryOrderDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {

            @Override
            public void onClick(BaseDialog baseDialog) {
                UserCancelDeliveryOrderDialog cancelOrderDialog = (UserCancelDeliveryOrderDialog) baseDialog;
                String reason = cancelOrderDialog.getReason();
                // 转义用户输入，避免破坏 JSON 结构
                if (reason != null) {
                    reason = reason.replace("\\", "\\\\").replace("\"", "\\\"");
                }
                baseDialog.cancel();

                showLoadingDialog();
                ((DeliveryOrderDetailPresenter) mPresenter).ownerCancelOrder("{\"orderId\":\"" + orderId + "\",\"type\":" + type + ",\"remark\":\"" + reason + "\"}", 0);
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the driver reselect screen (request 300) closes this
        // screen. Other results rely on the reload in onResume.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 司机信息
     */
    public void onEventMainThread(DriverDetailEntity driver) {
        // Events arriving while isPause is set are ignored. Otherwise, a driver picked from the
        // list opens DriverDetailActivity with request 200.
        if (isPause) {
            return;
        }
        Intent intent3 = getIntent(DriverDetailActivity.class);
        intent3.putExtra("driver", driver);
        intent3.putExtra("order", orderEntity);
        startActivityForResult(intent3, 200);
    }


    /**
     * 选择车辆
     */
    public void onEventMainThread(Map<String, DriverDetailEntity> map) {
        if (isPause) {
            return;
        }
        // The chosen driver arrives under the "selectDriver" key; the agreement screen opens with
        // canSetDeposit set to 0 and request 400.
        Intent intent4 = getIntent(TransTransactionAgreeActivity.class);
        intent4.putExtra("order", orderEntity);
        intent4.putExtra("driver", map.get("selectDriver"));
        intent4.putExtra("canSetDeposit", 0);
        startActivityForResult(intent4, 400);
    }

    public void onEventMainThread(CallPhoneNumberEntity entity) {
        // Dials the number carried by the event, and only while the screen is not paused.
        if (isPause) {
            return;
        }
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return to this screen, so each resume issues a
        // fresh detail request and rebuilds the controls.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription begun in bindView. The handlers stay subscribed while the screen
        // is paused, which is why each of them checks isPause.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void responseSuccess(int type, ResponseEntity response) {
        hideLoadingDialog();
        // Codes 100, 200 and 400 are prepay results carrying a PrePayEntity in results; 100
        // becomes payment type 1, 200 becomes 2 and 400 becomes 3, matching what doPayment sent.
        // Code 300 is the payPH result and ends with the success dialog and a reload.
        if (type == 100 || type == 200 || type == 400) {
            PrePayEntity entity = (PrePayEntity) response.results;
            if (type == 400) {
                showPaymentDialog(3, entity);
            } else {
                showPaymentDialog(type == 100 ? 1 : 2, entity);
            }

        }
        if (type == 300) {
            showPaymentSuccess();
            getOrderDetail();
        }
    }

    @Override
    public void responseFail(int type, String code, String message) {
        hideLoadingDialog();
        // Only a failed payPH request (300) shows the failure dialog; failed prepay requests just
        // clear the loading dialog.
        if (type == 300) {
            showPaymentFail(message);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_delivery_order_detail;
    }
}
