/*
 * Collects a new bulletin in orderEntity, which every picker, dialog and returning screen writes
 * into while the matching views show the chosen text. Dictionary choices go to the presenter
 * through requestSelection and come back in responseSelection, and other screens are started with
 * request codes that onActivityResult dispatches on. On commit, requestCreateOrder checks the
 * required fields and copies the typed text and checkboxes into orderEntity. It then serializes
 * the entity with fastjson through the blank-dropping filter and hands the string to the
 * presenter, and responseCreateOrder closes the screen on success. Each request shows the loading
 * dialog and each response hides it.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.CreateBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CreateBulletinPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.CreateSelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectCargoTypeDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectionDialog;
import com.ixtano.cargo.activity.ui.dialog.SubAccountDialog;
import com.ixtano.cargo.activity.ui.impl.ICreateBulletinView;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布招单: the bulletin form. Rules (settlement, lose weight, odd amount) and the fixed fees come
 * from the server's dictionaries; the places, contacts, car type and a saved bulletin come from
 * their own screens.
 */
public class CreateBulletinActivity extends BaseActivity implements ICreateBulletinView, OnDateSetListener {

    /**
     * Dictionary names are sent to getSelection; the presenter hands the same name back as type in
     * responseSelection, which is how each answer is routed to the right field.
     */
    private static final String SETTLEMENT = "settlementStandard.json";
    private static final String LOSE_WEIGHT = "loseWeight.json";
    private static final String AMOUNT_ODD = "amountOdd.json";
    private static final String FIX_FEE = "fixFee.json";
    /**
     * These are parallel lists: the payment label at index i is stored as the code at index i, so
     * 预付+回单付 becomes 4. Mapping label to code in the payment dialog and code to label when
     * refilling both rely on the two lists staying in step.
     */
    private static final List<String> PAY_NAMES = Arrays.asList("到付", "预付+回单付", "预付+到付+回单付");
    private static final List<String> PAY_CODES = Arrays.asList("1", "4", "6");

    @BindView(R.id.create_order_sub_account_rellay)
    RelativeLayout rlSubAccount;
    @BindView(R.id.create_order_sub_account)
    TextView tvSubAccount;
    @BindView(R.id.create_order_starting_area)
    TextView tvStartingArea;
    @BindView(R.id.create_order_starting_address)
    EditText etStartingAddress;
    @BindView(R.id.create_order_ending_area)
    TextView tvEndingArea;
    @BindView(R.id.create_order_receiver_address)
    EditText etReceiverAddress;
    @BindView(R.id.create_order_car_type)
    TextView tvCarType;
    @BindView(R.id.create_order_sum_weight)
    EditText etCargoWeight;
    @BindView(R.id.create_order_cargo_name)
    EditText etCargoName;
    @BindView(R.id.create_order_settlement_standard)
    TextView tvSettlementStandard;
    @BindView(R.id.create_order_lost_weight_rule)
    TextView tvLoseWeight;
    @BindView(R.id.create_order_odd_rule)
    TextView tvAmountOdd;
    @BindView(R.id.create_order_lose_weight_price)
    EditText etLoseWeightPrice;
    @BindView(R.id.create_order_max_lose_weight)
    EditText etMaxLoseWeight;
    @BindView(R.id.create_order_price)
    EditText etOrderPrice;
    @BindView(R.id.create_order_remark)
    EditText etRemark;
    @BindView(R.id.create_order_cargo_type)
    TextView tvCargoType;
    @BindView(R.id.create_order_cargo_date)
    TextView tvCargoDate;
    @BindView(R.id.create_order_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.create_order_owner_detail)
    TextView tvOwnerDetail;
    @BindView(R.id.create_order_receiver_detail)
    TextView tvReceiverDetail;
    @BindView(R.id.rl_lose_weight)
    RelativeLayout rlLoseWeight;
    @BindView(R.id.create_order_fixed_fee)
    TextView tvFixedFee;
    @BindView(R.id.create_order_refresh_checkbox)
    CheckBox cbRefresh;
    @BindView(R.id.create_order_save_route)
    CheckBox cbSaveRoute;
    @BindView(R.id.create_order_scan_only)
    CheckBox cbScanOnly;
    @BindView(R.id.create_order_demand_type)
    CheckBox cbDemandType;
    @BindView(R.id.create_order_once_more)
    CheckBox cbOnceMore;

    /**
     * Holds everything sent on commit; it is created in bindView and filled in place, never
     * replaced.
     */
    private CreateBulletinEntity orderEntity;
    /**
     * Holds the fixed fees as last returned by FixFeeActivity, or by the server the first time; it
     * stays null until the first successful FIX_FEE response.
     */
    private List<CarTypeEntity> fixFees;
    private TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
    /**
     * The picker is built on the first date tap and reused after that.
     */
    private TimePickerDialog timePickerDialog;

    /**
     * Blank values are left out of the request.
     */
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            // Example: a null value and an empty carShape are dropped, while a numeric 0.0 stays,
            // since its text is not empty.
            return value != null && !value.toString().equals("");
        }
    };

    @Override
    public BasePresenter getPresenter() {
        return new CreateBulletinPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_bulletin;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The sender defaults to the logged-in user, so the sender check in requestCreateOrder
        // passes without visiting the contact screen when the stored name is set.
        orderEntity = new CreateBulletinEntity();
        orderEntity.contactName = UserSp.sharedInstance().NiceName;
        orderEntity.contactPhone = UserSp.sharedInstance().UserPhone;
        showContact(tvOwnerDetail, orderEntity.contactName, orderEntity.contactPhone);
    }

    private void showContact(TextView view, String name, String phone) {
        // With an empty name the view keeps whatever it showed before; a null phone prints as
        // nothing instead of the word null.
        if (!StringUtil.isNullOrEmpty(name)) {
            view.setText(name + " " + (phone == null ? "" : phone));
        }
    }

    @OnClick({R.id.create_order_sub_account_rellay, R.id.back_btn, R.id.commit_btn, R.id.create_order_starting_area_rellay,
            R.id.create_order_ending_area_rellay, R.id.create_order_owner_detail_rellay, R.id.create_order_cargo_type_rellay,
            R.id.create_order_cargo_date_rellay, R.id.create_order_payment_method_rellay, R.id.create_order_car_type_rellay,
            R.id.create_order_revceiver_detail_rellay, R.id.select_commonly_btn, R.id.create_order_settlement_standard_rellay,
            R.id.create_order_lost_weight_rule_rellay, R.id.create_order_odd_rule_rellay, R.id.create_order_fixed_fee_rellay})
    public void click(View view) {
        Intent intent;
        // Each tapped row is dispatched by view id; only the ids listed in the annotation reach
        // here.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestCreateOrder();
                break;
            case R.id.create_order_sub_account_rellay:
                // The account list arrives later in responseSubAccount, which hides this dialog.
                showLoadingDialog();
                ((CreateBulletinPresenter) mPresenter).getSubAccount();
                break;
            case R.id.create_order_starting_area_rellay:
                // Type 0 is used for the start place, and the current coordinates go along; the
                // pick comes back under code 300.
                intent = getIntent(SelectLocationActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("latitude", orderEntity.startLatitude);
                intent.putExtra("longitude", orderEntity.startLongitude);
                startActivityForResult(intent, 300);
                break;
            case R.id.create_order_ending_area_rellay:
                intent = getIntent(SelectLocationActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("latitude", orderEntity.endLatitude);
                intent.putExtra("longitude", orderEntity.endLongitude);
                // This is the same picker with type 1, used for the destination and answered under
                // code 400.
                startActivityForResult(intent, 400);
                break;
            case R.id.create_order_owner_detail_rellay:
                // The whole entity goes along as the order extra; the name, phone and tag come
                // back under code 600.
                intent = getIntent(SetStartAreaDetailActivity2.class);
                intent.putExtra("order", orderEntity);
                startActivityForResult(intent, 600);
                break;
            case R.id.create_order_revceiver_detail_rellay:
                intent = getIntent(SetEndAreaDetailActivity2.class);
                intent.putExtra("order", orderEntity);
                startActivityForResult(intent, 700);
                break;
            case R.id.create_order_car_type_rellay:
                // Returns a car type and a length under code 200.
                startActivityForResult(getIntent(CreateSelectCarTypeActivity.class), 200);
                break;
            case R.id.select_commonly_btn:
                // A saved bulletin chosen there comes back under code 800 and refills the form.
                startActivityForResult(getIntent(CommonlyBulletinActivity.class), 800);
                break;
            case R.id.create_order_cargo_type_rellay:
                showCargoTypeDialog();
                break;
            case R.id.create_order_payment_method_rellay:
                showPaymentMethodDialog();
                break;
            case R.id.create_order_cargo_date_rellay:
                showSelectTimeDialog();
                break;
            case R.id.create_order_settlement_standard_rellay:
                requestSelection(SETTLEMENT);
                break;
            case R.id.create_order_lost_weight_rule_rellay:
                requestSelection(LOSE_WEIGHT);
                break;
            case R.id.create_order_odd_rule_rellay:
                requestSelection(AMOUNT_ODD);
                break;
            case R.id.create_order_fixed_fee_rellay:
                // The fee names are loaded once; later the amounts already typed are edited again.
                if (fixFees == null) {
                    requestSelection(FIX_FEE);
                } else {
                    showFixFee();
                }
                break;
        }
    }

    private void requestSelection(String type) {
        showLoadingDialog();
        ((CreateBulletinPresenter) mPresenter).getSelection(type);
    }

    private void showFixFee() {
        Intent intent = getIntent(FixFeeActivity.class);
        // fixFees is passed as a Serializable, so its runtime list class must implement that
        // interface or this cast throws.
        intent.putExtra("fixFees", (Serializable) fixFees);
        startActivityForResult(intent, 900);
    }

    @Override
    public void responseSelection(List<CarTypeEntity> list, final String type) {
        hideLoadingDialog();
        // On a failed request nothing is stored, so for the fee row the next tap asks the server
        // again.
        if (list == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        if (FIX_FEE.equals(type)) {
            // Once kept, fixFees makes later taps skip the server and go straight to
            // FixFeeActivity.
            fixFees = list;
            showFixFee();
            return;
        }
        SelectionDialog dialog = new SelectionDialog(mActivity, list);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                CarTypeEntity entity = ((SelectionDialog) baseDialog).getCargoType();
                // Confirming with nothing picked only closes the dialog.
                if (entity != null) {
                    if (SETTLEMENT.equals(type)) {
                        orderEntity.settlementStandard = entity.fieldValue;
                        tvSettlementStandard.setText(entity.fieldName);
                    } else if (LOSE_WEIGHT.equals(type)) {
                        orderEntity.loseWeight = entity.fieldValue;
                        tvLoseWeight.setText(entity.fieldName);
                    } else {
                        // This branch handles AMOUNT_ODD, the only other type requestSelection is
                        // called with besides these two and FIX_FEE, which returned above.
                        orderEntity.amountOdd = entity.fieldValue;
                        tvAmountOdd.setText(entity.fieldName);
                    }
                }
                baseDialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void responseSubAccount(List<CompanyEntity> list) {
        hideLoadingDialog();
        // An empty list is treated like a failure and only shows a toast.
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast("暂无子账户");
            return;
        }
        SubAccountDialog dialog = new SubAccountDialog(mActivity, list);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                CompanyEntity company = ((SubAccountDialog) baseDialog).getCompany();
                if (company != null) {
                    // The chosen company's memberId goes into the request, while the label shows
                    // only its name.
                    orderEntity.memberId = company.memberId;
                    tvSubAccount.setText(company.name);
                }
                baseDialog.cancel();
            }
        });
        dialog.show();
    }

    private void showCargoTypeDialog() {
        // Type 5: the kinds of coal.
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, null, 5);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                String txt = ((SelectCargoTypeDialog) baseDialog).getCargoType();
                // goodsType holds exactly the text the label shows.
                orderEntity.goodsType = txt;
                tvCargoType.setText(txt);
                baseDialog.cancel();
            }
        });
        dialog.show();
    }

    private void showPaymentMethodDialog() {
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, null, 2);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                String txt = ((SelectCargoTypeDialog) baseDialog).getCargoType();
                // The picked label is looked up in PAY_NAMES; a label not in the list leaves the
                // previous payment method unchanged.
                int index = PAY_NAMES.indexOf(txt);
                if (index >= 0) {
                    orderEntity.paymentMethod = PAY_CODES.get(index);
                    tvPaymentMethod.setText(txt);
                }
                baseDialog.cancel();
            }
        });
        dialog.show();
    }

    private void showSelectTimeDialog() {
        if (timePickerDialog == null) {
            // The allowed range runs from the moment the picker is first built to the date
            // DateUtil returns for an offset of 365. Because the dialog is cached, later openings
            // keep that first range.
            builder.setCallBack(this)
                    .setType(Type.ALL)
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(DateUtil.getBeforeAfterDate(new Date(), 365).getTime())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.blue_19))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                    .setThemeColor(getResources().getColor(R.color.blue_19))
                    .setTitleStringId("选择装货日期");
            timePickerDialog = builder.build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "0");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millSeconds) {
        // The request gets full seconds while the label stops at the hour, so two times in the
        // same hour look alike on screen but are sent differently.
        orderEntity.loadTime = DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH:mm:ss");
        tvCargoDate.setText(DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, whatever the request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request codes: 200 car type, 300 start place, 400 end place, 600 sender, 700 receiver,
        // 800 saved bulletin, 900 fixed fees.
        if (requestCode == 200) {
            CarTypeEntity typeEntity = (CarTypeEntity) data.getSerializableExtra("type");
            CarLengthEntity lengthEntity = (CarLengthEntity) data.getSerializableExtra("length");
            // "不限" means no restriction and is sent as blank, which the filter leaves out.
            orderEntity.carShape = typeEntity.fieldName.equals("不限") ? "" : typeEntity.fieldName;
            orderEntity.carLength = lengthEntity.fieldName.equals("不限") ? "" : lengthEntity.fieldName;
            // The label still shows 不限 even though a blank value is stored.
            tvCarType.setText(typeEntity.fieldName + " " + lengthEntity.fieldName);
        } else if (requestCode == 300) {
            // For the start place, the full address goes to the label and the street address to
            // the editable field. The coordinates are kept so that reopening the picker passes
            // them along again.
            AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
            tvStartingArea.setText(area.fullAddress);
            etStartingAddress.setText(area.address);
            orderEntity.startLatitude = area.latitude;
            orderEntity.startLongitude = area.longitude;
            // areaCode is turned into text; this string is what the required-start check in
            // requestCreateOrder looks at.
            orderEntity.startArea = area.areaCode + "";
        } else if (requestCode == 400) {
            AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
            tvEndingArea.setText(area.fullAddress);
            etReceiverAddress.setText(area.address);
            orderEntity.endLatitude = area.latitude;
            orderEntity.endLongitude = area.longitude;
            orderEntity.endArea = area.areaCode + "";
        } else if (requestCode == 600) {
            // Overwrites the default sender set in bindView, including the phone.
            orderEntity.contactName = data.getStringExtra("name");
            orderEntity.contactPhone = data.getStringExtra("phone");
            orderEntity.startTag = data.getStringExtra("tag");
            showContact(tvOwnerDetail, orderEntity.contactName, orderEntity.contactPhone);
        } else if (requestCode == 700) {
            orderEntity.receiveName = data.getStringExtra("name");
            // Apart from whatever resetOrder does, this is the only place receiveName is set;
            // until then the commit stops at the receiver check.
            orderEntity.receivePhone = data.getStringExtra("phone");
            orderEntity.endTag = data.getStringExtra("tag");
            showContact(tvReceiverDetail, orderEntity.receiveName, orderEntity.receivePhone);
        } else if (requestCode == 800) {
            initResetOrderData((DemandBulletinEntity) data.getSerializableExtra("commenlyOrder"));
        } else if (requestCode == 900) {
            // Keeping the returned list means the next fee tap opens FixFeeActivity with these
            // amounts.
            fixFees = (List<CarTypeEntity>) data.getSerializableExtra("fixFees");
            // Sent as {"fee name": "amount"}; fees left blank are not sent.
            Map<String, String> fees = new LinkedHashMap<>();
            StringBuilder text = new StringBuilder();
            for (CarTypeEntity fee : fixFees) {
                if (!StringUtil.isNullOrEmpty(fee.fieldName)) {
                    // fieldValue is the key and fieldName the typed amount. A fee with fieldValue
                    // X and fieldName 50 adds X:50 to the map and X50元 to the label, and fees with
                    // an empty fieldName are skipped.
                    fees.put(fee.fieldValue, fee.fieldName);
                    text.append(fee.fieldValue).append(fee.fieldName).append("元 ");
                }
            }
            // With no fee filled in, this is {}, which is not blank and so is still sent.
            orderEntity.fixFee = JSON.toJSONString(fees);
            tvFixedFee.setText(text.toString().trim());
        }
    }

    /**
     * Fills the form from a saved bulletin.
     */
    private void initResetOrderData(DemandBulletinEntity bulletin) {
        // The entity is updated first; the views below only show the saved values, and the
        // EditTexts are read back into orderEntity again at commit.
        orderEntity.resetOrder(bulletin);
        tvStartingArea.setText(bulletin.startArea.fullAddress);
        tvEndingArea.setText(bulletin.endArea.fullAddress);
        etStartingAddress.setText(bulletin.startAddress);
        etReceiverAddress.setText(bulletin.endAddress);
        // A blank car shape or length is shown as 不限, matching how code 200 stores 不限 as blank.
        tvCarType.setText((StringUtil.isNullOrEmpty(bulletin.carShape) ? "不限" : bulletin.carShape) + " "
                + (StringUtil.isNullOrEmpty(bulletin.carLength) ? "不限" : bulletin.carLength));
        etCargoWeight.setText(bulletin.sumWeight + "");
        etCargoName.setText(bulletin.goodsName);
        tvCargoType.setText(bulletin.goodsType);
        // Reverses the payment mapping; an unknown code gives an empty label.
        int index = PAY_CODES.indexOf(bulletin.paymentMethod);
        tvPaymentMethod.setText(index >= 0 ? PAY_NAMES.get(index) : "");
        tvSettlementStandard.setText(bulletin.settlementStandardStr);
        tvLoseWeight.setText(bulletin.loseWeightStr);
        tvAmountOdd.setText(bulletin.amountOddStr);
        etLoseWeightPrice.setText(bulletin.loseWeightPrice + "");
        etMaxLoseWeight.setText(bulletin.maxLoseWeight + "");
        etOrderPrice.setText(bulletin.unitPrice + "");
        etRemark.setText(bulletin.remark);
        // The label gets the saved loadTime text as it is, not the hour format onDateSet uses.
        tvCargoDate.setText(bulletin.loadTime);
        showContact(tvOwnerDetail, bulletin.contactName, bulletin.contactPhone);
        showContact(tvReceiverDetail, bulletin.receiveName, bulletin.receivePhone);
        // Only the refresh and saved-route flags are restored from the bulletin.
        cbRefresh.setChecked(bulletin.isRefresh == 1);
        cbSaveRoute.setChecked(bulletin.isCommonly == 1);
    }

    private double toDouble(EditText editText) {
        String text = editText.getText().toString();
        // Blank counts as 0, so optional fields such as the lose-weight price are sent as 0. Text
        // that is not a number throws NumberFormatException, which the caller catches.
        return StringUtil.isNullOrEmpty(text) ? 0 : Double.parseDouble(text);
    }

    private void requestCreateOrder() {
        // Checks run in form order and stop at the first failure, so only one message shows per
        // tap.
        if (StringUtil.isNullOrEmpty(orderEntity.startArea)) {
            ToastUtil.showToast("请设置出发地");
            return;
        }
        if (StringUtil.isNullOrEmpty(orderEntity.endArea)) {
            ToastUtil.showToast("请设置目的地");
            return;
        }
        if (StringUtil.isNullOrEmpty(orderEntity.contactName)) {
            ToastUtil.showToast("请填写发货人信息");
            return;
        }
        if (StringUtil.isNullOrEmpty(orderEntity.receiveName)) {
            ToastUtil.showToast("请填写收货人信息");
            return;
        }
        if (StringUtil.isNullOrEmpty(etCargoName.getText().toString())) {
            ToastUtil.showToast("请填写货物名称");
            return;
        }
        if (StringUtil.isNullOrEmpty(etCargoWeight.getText().toString())) {
            ToastUtil.showToast("请填写货物重量");
            return;
        }
        if (StringUtil.isNullOrEmpty(etOrderPrice.getText().toString())) {
            ToastUtil.showToast("请填写运费单价");
            return;
        }
        if (StringUtil.isNullOrEmpty(orderEntity.loadTime)) {
            // A missing load time opens the picker at once, besides showing the toast.
            showSelectTimeDialog();
            ToastUtil.showToast("请设置装货时间");
            return;
        }
        // Typed text is copied only here, so edits are not in orderEntity until the next commit.
        orderEntity.startAddress = etStartingAddress.getText().toString();
        orderEntity.endAddress = etReceiverAddress.getText().toString();
        orderEntity.goodsName = etCargoName.getText().toString();
        orderEntity.remark = etRemark.getText().toString();
        // A bad number aborts the commit with a toast; fields parsed before it keep their new
        // values, which the next commit overwrites anyway.
        try {
            orderEntity.sumWeight = toDouble(etCargoWeight);
            orderEntity.price = toDouble(etOrderPrice);
            orderEntity.loseWeightPrice = toDouble(etLoseWeightPrice);
            orderEntity.maxLoseWeight = toDouble(etMaxLoseWeight);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的数字");
            return;
        }
        // Checkbox states become 1 or 0, and since 0 is not blank the filter keeps unchecked flags
        // in the request.
        orderEntity.isRefresh = cbRefresh.isChecked() ? 1 : 0;
        orderEntity.isCommonly = cbSaveRoute.isChecked() ? 1 : 0;
        orderEntity.scanOnly = cbScanOnly.isChecked() ? 1 : 0;
        orderEntity.demandType = cbDemandType.isChecked() ? 1 : 0;
        orderEntity.onceMore = cbOnceMore.isChecked() ? 1 : 0;
        // The result comes back in responseCreateOrder, which hides this dialog.
        showLoadingDialog();
        ((CreateBulletinPresenter) mPresenter).createOrder(JSON.toJSONString(orderEntity, filter));
    }

    @Override
    public void responseCreateOrder(DemandBulletinEntity entity) {
        hideLoadingDialog();
        // A null entity means failure, and the form stays as filled so it can be sent again.
        if (entity == null) {
            ToastUtil.showToast("发布失败");
            return;
        }
        ToastUtil.showToast("发布成功");
        // The goods-source tab reloads on this.
        EventBus.getDefault().post("publish_goods_success");
        // RESULT_OK tells the starting screen that a bulletin was published.
        setResult(RESULT_OK);
        finish();
    }
}
