/*
 * Screen where the user sets the price terms of a transport offer for one driver and one delivery
 * order, then submits it. bindView fills in driver and order details, attaches one shared
 * TextWatcher to the four amount fields and requests the receipt-address list. Every edit reruns
 * sumPrice, which recomputes the remaining balance, the payment-method label and the shared
 * orderAssignedEntity. Clicks either switch the settlement mode through paymentMethod or submit
 * through requestSendOffer, which validates, reruns sumPrice and hands the entity to the
 * presenter. Address choices arrive from the request callback or as AddressEvent posts on
 * EventBus, which is registered in bindView and unregistered in onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.eventbus.AddressEvent;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SearchDriverSendOfferPresenter;
import com.ixtano.cargo.activity.ui.activity.user.OrderReceiptAddressActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectCargoTypeDialog;
import com.ixtano.cargo.activity.ui.impl.ISearchDriverSendOfferView;
import com.ixtano.cargo.activity.ui.impl.MyListCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Takes presenter results through ISearchDriverSendOfferView and raw request results through
 * MyCallBackListener; request code 100 in responseSuccess marks the address-list call.
 */
public class TransTransactionAgreeActivity extends BaseActivity
        implements ISearchDriverSendOfferView, MyCallBackListener {

    @BindView(R.id.total_weight_of_goods)
    TextView weightGoods;
    @BindView(R.id.number_plate)
    TextView numberplate;
    @BindView(R.id.earnest_money)
    EditText earnestmoney;
    @BindView(R.id.bill_settlement)
    TextView billsettlement;
    @BindView(R.id.settlement_by_ton)
    TextView settlementbyton;
    @BindView(R.id.settlement_by_party)
    TextView settlementbyparty;
    @BindView(R.id.textView7)
    TextView tvQuantity;
    @BindView(R.id.textView12)
    TextView tvPriceUnit;
    @BindView(R.id.textView13)
    TextView tvQuantityUnit;
    @BindView(R.id.ton_unit_price)
    EditText tonunitprice;
    @BindView(R.id.ton_quantity)
    EditText tonquantity;
    @BindView(R.id.driver_name)
    TextView drivername;
    @BindView(R.id.driver_phone_number)
    TextView driverphone;
    @BindView(R.id.order_payment_method)
    TextView tvpaymentmethod;
    @BindView(R.id.prepayment_amount)
    EditText prepaymentamount;
    @BindView(R.id.to_tayment_amount)
    EditText totaymentamount;
    @BindView(R.id.relativeLayout3)
    RelativeLayout rlLastPay;
    @BindView(R.id.last_payment_amount)
    TextView tvLastPay;
    @BindView(R.id.pay_day)
    EditText etPayDay;
    @BindView(R.id.relativeLayout4)
    RelativeLayout rlReceiptAddress;
    @BindView(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @BindView(R.id.deposit_cover)
    RelativeLayout depositCover;

    private DriverDetailEntity driverDetailEntity;
    private DeliveryOrderEntity order;
    private int type;
    /**
     * Request body that sumPrice and requestSendOffer fill in step by step; after a successful
     * offer that is not for a status-23 order, it is replaced by the entity the server returns.
     */
    OrderAssignedEntity orderAssignedEntity;
    /**
     * Settlement mode set by paymentMethod: 0 prices per trip and needs no quantity, 1 prices per
     * ton, 2 prices per cubic meter; sent as orderAssignedEntity.unit.
     */
    int unit = 0;
    /**
     * 0 hides the deposit cover and disables the deposit field; any other value, including the
     * default 1, shows and enables it.
     */
    int canSetDeposit = 1;
    /**
     * Labels indexed by a bit mask minus one: bit 1 means a remaining balance, bit 2 pay on
     * arrival, bit 4 prepay, so indexes 0 to 6 cover the seven non-empty combinations in mask
     * order.
     */
    private String[] payMethods = {
            "回单付", "到付", "到付+回单付", "预付", "预付+回单付", "预付+到付", "预付+到付+回单付"
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_cargo_trans_transaction_agree;
    }

    @Override
    public void getIntentValue() {
        // Missing extras leave type 0, order and driver null, and canSetDeposit 1.
        type = getIntent().getIntExtra("type", 0);
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
        driverDetailEntity = (DriverDetailEntity) getIntent().getSerializableExtra("driver");
        canSetDeposit = getIntent().getIntExtra("canSetDeposit", 1);
    }

    @Override
    public BasePresenter getPresenter() {
        return new SearchDriverSendOfferPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registers before the address request so onEvent can take AddressEvent posts from here
        // on.
        EventBus.getDefault().register(this);
        if (driverDetailEntity != null && order != null) {
            weightGoods.setText(order.weight + "吨");
            numberplate.setText(driverDetailEntity.carNo);
            drivername.setText(driverDetailEntity.name);
            driverphone.setText(driverDetailEntity.phone);
            // For status 23 the deposit comes from the order and the field is disabled, but the
            // canSetDeposit branch below runs afterwards and sets the enabled state again.
            if (order.status == 23) {
                earnestmoney.setText(String.valueOf(order.deposit));
                earnestmoney.setEnabled(false);
            }
        }
        // Starts in per-trip mode; called before the watchers are attached.
        paymentMethod(0);
        // Must exist before the watchers are added, because each edit reaches sumPrice, which
        // writes into it.
        orderAssignedEntity = new OrderAssignedEntity();
        tonunitprice.addTextChangedListener(watcher);
        tonquantity.addTextChangedListener(watcher);
        prepaymentamount.addTextChangedListener(watcher);
        totaymentamount.addTextChangedListener(watcher);
        // The result returns to responseSuccess under request code 100, which picks the default
        // address.
        CommonUtil.getService().orderReceiptAddress().enqueue(
                new MyListCallback<>(100, this));
        // Runs last in bindView, so its enabled state is the one the deposit field keeps.
        if (canSetDeposit == 0) {
            depositCover.setVisibility(View.GONE);
            earnestmoney.setEnabled(false);
        } else {
            depositCover.setVisibility(View.VISIBLE);
            earnestmoney.setEnabled(true);
        }
    }

    /**
     * Each of these ids is forwarded here by the binding class; the three settlement ids only
     * switch the mode.
     */
    @OnClick({R.id.back_btn, R.id.bill_settlement, R.id.commit_btn11, R.id.order_payment_method,
            R.id.relativeLayout4, R.id.settlement_by_party, R.id.settlement_by_ton})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.bill_settlement: {
                paymentMethod(0);
            }
            break;
            case R.id.settlement_by_ton: {
                paymentMethod(1);
            }
            break;
            case R.id.settlement_by_party: {
                paymentMethod(2);
            }
            break;
            case R.id.commit_btn11:
                requestSendOffer();
                break;
            case R.id.order_payment_method: {
                showPaymentMethodDialog();
            }
            break;
            case R.id.relativeLayout4: {
                // Opens the edit screen only for a loaded, empty list; while the list is still
                // null it opens the list screen.
                if (addresses != null && addresses.size() <= 0) {
                    Intent intent = getIntent(EditReceiptAddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = getIntent(OrderReceiptAddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Only the label text changes: orderAssignedEntity.paymentMethod keeps the value sumPrice
     * computed, and the next successful sumPrice overwrites the label again.
     */
    private void showPaymentMethodDialog() {
        SelectCargoTypeDialog dialog =
                new SelectCargoTypeDialog(mActivity, null, 2);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                String str = ((SelectCargoTypeDialog) dialog).getCargoType();
                tvpaymentmethod.setText(str);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Shared by price, quantity, prepay and pay-on-arrival fields, so any edit to one of them
     * reruns sumPrice.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            sumPrice();
        }
    };

    /**
     * Returns true only when the inputs parse, the balance is not negative and at least one amount
     * is positive. Example in per-ton mode: price 200, quantity 10, prepay 500, arrival 300 give
     * last 200*10-300-500 = 1200, the mask 1+2+4 = 7, index 6 and the last label.
     */
    private boolean sumPrice() {
        // The price is required in every mode. The quantity is required only when the mode is
        // above 0. Input that cannot be read as a number counts as incomplete.
        if (tonunitprice.getText().length() <= 0 || (unit > 0 && tonquantity.getText().length() <= 0)) {
            rlLastPay.setVisibility(View.GONE);
            return false;
        }
        double price;
        // Stays 1 in per-trip mode, so the total equals the price.
        double quantity = 1;
        double prePay = 0, arrivePay = 0;
        try {
            price = Double.parseDouble(tonunitprice.getText().toString());
            if (unit > 0 && tonquantity.getText().length() > 0) {
                quantity = Double.parseDouble(tonquantity.getText().toString());
            }
            if (prepaymentamount.getText().length() > 0) {
                prePay = Double.parseDouble(prepaymentamount.getText().toString());
            }
            if (totaymentamount.getText().length() > 0) {
                arrivePay = Double.parseDouble(totaymentamount.getText().toString());
            }
        } catch (NumberFormatException e) {
            rlLastPay.setVisibility(View.GONE);
            return false;
        }
        // Balance left after pay on arrival and prepay are taken from the total.
        double last = price * quantity - arrivePay - prePay;
        // The address row is shown only for a positive balance, and requestSendOffer requires an
        // address only while that row is visible.
        rlLastPay.setVisibility(last > 0 ? View.VISIBLE : View.GONE);
        rlReceiptAddress.setVisibility(last > 0 ? View.VISIBLE : View.GONE);
        // A zero balance passes with both rows hidden; a negative one shows a toast on every edit
        // and leaves tvLastPay at its old value.
        if (last < 0) {
            ToastUtil.showToast("预付金或到付金设置大于运费总额！请重新设置");
            return false;
        }
        tvLastPay.setText(String.valueOf(last));

        // Stored as strings of doubles, so a price typed as 200 is sent as "200.0".
        orderAssignedEntity.price = String.valueOf(price);
        orderAssignedEntity.quantity = String.valueOf(quantity);
        orderAssignedEntity.prePay = String.valueOf(prePay);
        orderAssignedEntity.arrivePay = String.valueOf(arrivePay);
        // Builds the bit mask described at payMethods. If all three amounts are 0, pos ends at -1
        // and the input counts as incomplete.
        int pos = 0;
        if (last > 0) { // 运费尾款存在，则默认勾选回单付
            pos = 1;
        }
        if (arrivePay > 0) {
            pos += 2;
        }
        if (prePay > 0) {
            pos += 4;
        }
        pos--;
        if (pos < 0) return false;
        orderAssignedEntity.paymentMethod = String.valueOf(pos);
        tvpaymentmethod.setText(payMethods[pos]);
        return true;
    }

    /**
     * Disables the button of the mode now in force and enables the other two, hides the quantity
     * views in per-trip mode, then recomputes the total.
     */
    private void paymentMethod(int pos) {
        unit = pos;
        billsettlement.setEnabled(pos != 0);
        settlementbyton.setEnabled(pos != 1);
        settlementbyparty.setEnabled(pos != 2);
        if (unit == 0) {
            tonquantity.setVisibility(View.GONE);
            tvQuantity.setVisibility(View.GONE);
            tvQuantityUnit.setVisibility(View.GONE);
            tvPriceUnit.setText("元/趟");
        } else {
            tonquantity.setVisibility(View.VISIBLE);
            tvQuantity.setVisibility(View.VISIBLE);
            tvQuantityUnit.setVisibility(View.VISIBLE);
            // Mode 2 gets the cubic-meter labels and mode 1 the ton labels.
            tvPriceUnit.setText(pos == 1 ? "元/吨" : "元/方");
            tvQuantity.setText(pos == 1 ? "货物重量" : "货物体积");
            tvQuantityUnit.setText(pos == 1 ? "吨" : "方");
        }
        sumPrice();
    }

    private void requestSendOffer() {
        if (driverDetailEntity == null) return;
        // A status-23 order only needs its id; other orders also carry the form id, driver id and
        // typed deposit.
        if (order.status == 23) {
            orderAssignedEntity.orderId = order.id;
        } else {
            String earnestMoney = earnestmoney.getText().toString();
            orderAssignedEntity.orderFormId = order.id;
            orderAssignedEntity.driverId = driverDetailEntity.id;
            orderAssignedEntity.deposit = earnestMoney;
        }
        // Text that is not a number, such as a lone ".", counts as a wrong price or quantity.
        String str = tonunitprice.getText().toString();
        try {
            if (StringUtil.isNullOrEmpty(str) || Double.parseDouble(str) < 0) {
                ToastUtil.showToast("请输入正确的单价");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入正确的单价");
            return;
        }
        str = tonquantity.getText().toString();
        if (unit > 0) {
            try {
                // Quantity is checked only outside per-trip mode and must be above 0, while the
                // price may be 0.
                if (StringUtil.isNullOrEmpty(str) || Double.parseDouble(str) <= 0) {
                    ToastUtil.showToast("请输入正确的数量");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入正确的数量");
                return;
            }
        }
        // Reruns the calculation so the entity holds the current amounts and a negative or
        // all-zero total stops the submit.
        if (!sumPrice()) {
            return;
        }
        // An address is needed only when the balance row logic has made the address row visible.
        if (rlReceiptAddress.getVisibility() == View.VISIBLE && selAddress == null) {
            ToastUtil.showToast("请设置回单接收地址");
            return;
        }
        str = etPayDay.getText().toString();
        orderAssignedEntity.unit = String.valueOf(unit);
        if (selAddress != null) {
            orderAssignedEntity.addressId = selAddress.id;
        }
        orderAssignedEntity.payDay = str;
        // The dialog is hidden in responseSendOffer.
        showLoadingDialog();
        // A driver that already carries an order id gets that offer confirmed; otherwise a new
        // offer is sent.
        if (!StringUtil.isNullOrEmpty(driverDetailEntity.orderId)) {
            orderAssignedEntity.orderId = driverDetailEntity.orderId;
            ((SearchDriverSendOfferPresenter) mPresenter).confirmOffer(orderAssignedEntity);
        } else {
            ((SearchDriverSendOfferPresenter) mPresenter).sendOffer(orderAssignedEntity);
        }
    }

    @Override
    public void responseFail(int requestCode, String message, String data) {

    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity entity) {
        if (requestCode == 100) {
            // Casts the result to ResponseListEntity and selects the first address with isDefault
            // above 0; with no such address selAddress keeps its value.
            addresses = ((ResponseListEntity) entity.results).rows;
            for (OrderReceiptAddressEntity a : addresses) {
                if (a.isDefault > 0) {
                    selAddress = a;
                    selectAddress();
                    break;
                }
            }
        }
    }

    @Override
    public void responseSearchDriver(List<DriverDetailEntity> entities) {

    }

    @Override
    public void responseSendOffer(ResponseEntity entity) {
        hideLoadingDialog();
        // The category "info" counts as success; any other category shows the server message.
        if (entity == null) {
            ToastUtil.showToast("发送订单错误");
        } else if (entity.category.equals("info")) {
            // A status-23 order returns RESULT_OK at once; other orders open the order detail with
            // request code 100 and close this screen when it returns.
            if (order.status == 23) {
                setResult(RESULT_OK);
                finish();
            } else {
                orderAssignedEntity = (OrderAssignedEntity) entity.results;
                Intent intent = getIntent(OrderDetailActivity.class);
                intent.putExtra("orderId", orderAssignedEntity.orderId);
                startActivityForResult(intent, 100);
            }
        } else {
            ToastUtil.showToast(entity.message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes with RESULT_OK whatever result code the detail screen sent back.
        if (requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //**********************************地址*************************************

    List<OrderReceiptAddressEntity> addresses;
    /**
     * Chosen receipt address, set by the default pick or by AddressEvent; its id becomes
     * orderAssignedEntity.addressId.
     */
    OrderReceiptAddressEntity selAddress;

    /**
     * EventBus 2 finds this handler by its onEvent name; only SELECTED events change the chosen
     * address.
     */
    public void onEvent(AddressEvent event) {
        if (event.type == AddressEvent.SELECTED) {
            selAddress = event.entity;
            selectAddress();
        }
    }

    /**
     * Shows the name and phone on the first line and the area followed by the street address on
     * the second.
     */
    private void selectAddress() {
        if (selAddress != null)
            tvReceiptAddress.setText(selAddress.contactName + " " +
                    selAddress.contactPhone + "\n" +
                    selAddress.contactArea + selAddress.contactAddress);
    }
}
