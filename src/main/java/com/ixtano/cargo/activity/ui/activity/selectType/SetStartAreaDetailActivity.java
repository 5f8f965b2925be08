/*
 * Collects the shipper's name, phone and departure address for an order and returns them to the
 * launching screen. When the "order" extra is present, its CreateOrderEntity supplies contactName,
 * contactPhone and startAddress to pre-fill the fields. Commit validates the three inputs and, if
 * they pass, finishes with RESULT_OK and "name", "phone" and "address" extras, while back just
 * finishes. The result uses the same extra keys as SetEndAreaDetailActivity's result.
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

public class SetStartAreaDetailActivity extends BaseActivity {
    @BindView(R.id.create_order_starting_address)
    EditText etStartingAddress;
    @BindView(R.id.create_order_owner_name)
    EditText etOwnerName;
    @BindView(R.id.create_order_owner_phone)
    EditText etOwnerPhone;

    /**
     * Stays null if the activity was started without an "order" extra, in which case bindView
     * leaves the fields blank.
     */
    private CreateOrderEntity orderEntity;

    @Override
    public void getIntentValue() {
        orderEntity = (CreateOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (orderEntity != null) {
            etOwnerName.setText(orderEntity.contactName);
            etOwnerPhone.setText(orderEntity.contactPhone);
            etStartingAddress.setText(orderEntity.startAddress);
        }
    }

    /**
     * The checks run in this order: phone format, then non-empty name, phone and address. The
     * first failing check shows its toast and returns without finishing.
     */
    private void setResultArea() {
        String addressName = etOwnerName.getText().toString();
        String addressPhone = etOwnerPhone.getText().toString();
        String address = etStartingAddress.getText().toString();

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
            ToastUtil.showToast("请填写具体发车地址");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("name", addressName);
        intent.putExtra("phone", addressPhone);
        intent.putExtra("address", address);
        // The result is set before finish so it reaches the caller. The back path never sets one,
        // so the caller sees a cancelled result.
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

    /**
     * The layout must contain the three EditText ids plus back_btn and commit_btn, because the
     * binding requires each of them.
     */
    @Override
    public int getContentLayout() {
        return R.layout.activity_set_start_area_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

}
