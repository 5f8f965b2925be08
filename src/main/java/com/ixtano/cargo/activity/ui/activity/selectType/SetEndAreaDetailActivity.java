/*
 * Lets the user enter the receiver's name, phone and unloading address for an order and hands them
 * back to the caller. getIntentValue reads an optional CreateOrderEntity from the "order" extra,
 * and bindView pre-fills the three fields from it. The commit button validates the input and
 * returns it as a RESULT_OK intent with "name", "phone" and "address" extras. The back button
 * closes the screen without a result, and the screen uses no presenter.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CreateOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class SetEndAreaDetailActivity extends BaseActivity {
    @BindView(R.id.create_order_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.create_order_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.create_order_receiver_address)
    EditText etReceiverAddress;

    /**
     * Stays null when the launching intent carried no "order" extra.
     */
    private CreateOrderEntity orderEntity;

    @Override
    public void getIntentValue() {
        orderEntity = (CreateOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Skipping on null leaves the fields blank for a new order instead of failing on a missing
        // entity.
        if (orderEntity != null) {
            etReceiverName.setText(orderEntity.receiveName);
            etReceiverPhone.setText(orderEntity.receivePhone);
            etReceiverAddress.setText(orderEntity.endAddress);
        }
    }

    /**
     * Checks stop at the first failure, which shows one toast and leaves the activity open so the
     * user can correct the input; the result is set and the activity finished only when every
     * check passes.
     */
    private void setResultArea() {
        String addressName = etReceiverName.getText().toString();
        String addressPhone = etReceiverPhone.getText().toString();
        String address = etReceiverAddress.getText().toString();

        if (!StringUtil.isPhoneStr(addressPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
            return;
        }
        if (StringUtil.isNullOrEmpty(addressName)) {
            ToastUtil.showToast("请填写联系人姓名");
            return;
        }
        if (StringUtil.isNullOrEmpty(addressPhone)) {
            ToastUtil.showToast("请填写联系人电话");
            return;
        }
        if (StringUtil.isNullOrEmpty(address)) {
            ToastUtil.showToast("请填写具体卸货地址");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("name", addressName);
        intent.putExtra("phone", addressPhone);
        intent.putExtra("address", address);
        // The caller reads these three extras from the activity result. Leaving through the back
        // button sets nothing, so the caller gets the default cancelled result with no data.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                setResultArea();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_end_area_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
