/*
 * Collects cargo and insurance details for a delivery and submits a purchase request through the
 * presenter. The form is partly typed in and partly filled from an area picker: two rows open a
 * selection screen, and the picked areas come back in onActivityResult. These update both the
 * visible text and the request entity. On commit, every field is checked for emptiness, then the
 * agreement box; the typed values are copied into the same entity, which is handed to the
 * presenter. The result arrives in responseBuyInsurance.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBuyInsurancePresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserBuyInsuranceView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserBuyInsuranceActivity extends BaseActivity implements IUserBuyInsuranceView {

    /**
     * Request object built up over the screen's life: area codes are written when picks return,
     * the other values on commit.
     */
    private BuyInsuranceEntity buyInsuranceEntity;
    /**
     * Delivery order passed in by the caller under the "order" extra; it is null when the extra is
     * absent.
     */
    private DeliveryOrderEntity order;

    @BindView(R.id.user_buy_insurance_insurer_name)
    TextView tvInsurerName;
    @BindView(R.id.user_buy_insurance_type)
    TextView tvInsuranceType;
    @BindView(R.id.user_buy_insurance_start_date)
    TextView tvStartDate;
    @BindView(R.id.user_buy_insurance_insurer_phone)
    TextView tvInsurerPhone;
    @BindView(R.id.user_buy_insurance_fee)
    TextView tvFee;
    @BindView(R.id.user_buy_insurance_truck_number)
    TextView tvTruckNumber;
    @BindView(R.id.user_buy_insurance_starting_area)
    TextView tvStartingArea;
    @BindView(R.id.user_buy_insurance_ending_area)
    TextView tvEndingArea;
    @BindView(R.id.user_buy_insurance_angency_rate)
    TextView tvAngencyRate;
    @BindView(R.id.user_buy_insurance_user_name)
    TextView tvUserName;
    @BindView(R.id.user_buy_insurance_cargo_quantity)
    EditText etCargoQuantity;
    @BindView(R.id.user_buy_insurance_price)
    EditText etPrice;
    @BindView(R.id.user_buy_insurance_cargo_name)
    EditText etCargoName;
    @BindView(R.id.user_buy_insurance_cargo_package)
    EditText etCargoPackage;
    @BindView(R.id.user_buy_insurance_deductible_amount)
    EditText etDeductibleAmount;
    @BindView(R.id.user_buy_insurance_checkbox)
    CheckBox cbAgree;

    @Override
    public BasePresenter getPresenter() {
        return new UserBuyInsurancePresenter();
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Created here so that area picks returning later always have an entity to write into.
        buyInsuranceEntity = new BuyInsuranceEntity();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_buy_insurance;
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, 2131231659, 2131231640, 2131231656, 2131231649, 2131231647,
            2131231654})
    public void click(View v) {
        // Back closes the screen, commit validates and submits, and the two area rows open the
        // picker with request codes that onActivityResult matches.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.commit_btn:
                requestBuyInsurance();
                break;

            case R.id.user_buy_insurance_starting_area_rellay:
                Intent startIntent = getIntent(SelectAreaActivity.class);
                // The picker gets type 1 and the currently stored code, which after a pick still
                // carries the surrounding quotes added in onActivityResult; before any pick it is
                // whatever the new entity holds.
                startIntent.putExtra("type", 1);
                startIntent.putExtra("areaCode", buyInsuranceEntity.startArea);
                startActivityForResult(startIntent, 100);
                break;

            case R.id.user_buy_insurance_ending_area_rellay:
                Intent endIntent = getIntent(SelectAreaActivity.class);
                endIntent.putExtra("type", 1);
                endIntent.putExtra("areaCode", buyInsuranceEntity.endArea);
                startActivityForResult(endIntent, 200);
                break;

        }
    }

    /**
     * Reads all fifteen inputs up front, then rejects the first empty one in the listed order with
     * a toast and returns without touching the entity.
     */
    private void requestBuyInsurance() {
        String price = etPrice.getText().toString();
        String cargoName = etCargoName.getText().toString();
        String cargoPackage = etCargoPackage.getText().toString();
        String cargoQuantity = etCargoQuantity.getText().toString();
        String deductibleAmount = etDeductibleAmount.getText().toString();
        String angencyRate = tvAngencyRate.getText().toString();
        String endingArea = tvEndingArea.getText().toString();
        String fee = tvFee.getText().toString();
        String insuranceType = tvInsuranceType.getText().toString();
        String insurerName = tvInsurerName.getText().toString();
        String insurerPhone = tvInsurerPhone.getText().toString();
        String startDate = tvStartDate.getText().toString();
        String startingArea = tvStartingArea.getText().toString();
        String truckNumber = tvTruckNumber.getText().toString();
        String userName = tvUserName.getText().toString();

        if (StringUtil.isNullOrEmpty(price)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(cargoName)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(cargoPackage)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(cargoQuantity)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(deductibleAmount)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(angencyRate)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        // The area checks test the displayed text, which is set together with the stored code, so
        // an area counts as chosen only after a successful pick.
        if (StringUtil.isNullOrEmpty(endingArea)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(fee)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(insuranceType)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(insurerName)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(insurerPhone)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(startDate)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(startingArea)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(truckNumber)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        if (StringUtil.isNullOrEmpty(userName)) {
            ToastUtil.showToast("请输入保险金额");
            return;
        }

        // Checked only after every field passes, so an unticked box is reported only on an
        // otherwise complete form.
        if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请确认同意保险须知和保险条款");
            return;
        }

        // Only seven of the checked values are copied; the area codes were set by
        // onActivityResult, and the remaining fields are checked here but not put into the
        // request.
        buyInsuranceEntity.insurPrice = price;
        buyInsuranceEntity.carNo = truckNumber;
        buyInsuranceEntity.exempt = deductibleAmount;
        buyInsuranceEntity.theInsuredName = insurerName;
        buyInsuranceEntity.goodsName = cargoName;
        buyInsuranceEntity.goodsNumber = cargoQuantity;
        buyInsuranceEntity.goodsPackage = cargoPackage;

        // The dialog stays up until responseBuyInsurance runs.
        showLoadingDialog();
        ((UserBuyInsurancePresenter) mPresenter).buyInsurance(buyInsuranceEntity);
    }

    @Override
    public void responseBuyInsurance(ResponseEntity entity) {
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks leave both the label and the stored code unchanged; 100 is the
        // start area and 200 the end area, matching the codes used in click.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                    tvStartingArea.setText(areaTreeEntity.fullAddress);
                    // The code is stored wrapped in literal double quotes, so a code 42 is kept as
                    // the string "42" including the quote characters.
                    buyInsuranceEntity.startArea = "\"" + areaTreeEntity.areaCode + "\"";
                }
                break;

            case 200:
                if (resultCode == RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                    tvEndingArea.setText(areaTreeEntity.fullAddress);
                    buyInsuranceEntity.endArea = "\"" + areaTreeEntity.areaCode + "\"";
                }
                break;

        }
    }
}
