/*
 * A form for the receiver's name, phone and address tag, prefilled from an order passed in the
 * "order" extra. Commit checks the three fields and, if they pass, returns them as the "name",
 * "phone" and "tag" extras with RESULT_OK; back closes the screen without a result.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CreateBulletinEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class SetEndAreaDetailActivity2 extends BaseActivity {
    @BindView(R.id.create_order_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.create_order_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.create_order_starting_tag)
    EditText etStartTag;

    private CreateBulletinEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_end_area_detail2;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        // orderEntity stays null when the extra is absent, and bindView then leaves the fields
        // empty.
        orderEntity = (CreateBulletinEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if(orderEntity != null){
            etReceiverName.setText(orderEntity.receiveName);
            etReceiverPhone.setText(orderEntity.receivePhone);
            // The order's endTag is shown in the field bound as etStartTag.
            etStartTag.setText(orderEntity.endTag);
        }
    }

    private void setResultArea() {
        String receiverName = etReceiverName.getText().toString();
        String receiverPhone = etReceiverPhone.getText().toString();
        String startTag = etStartTag.getText().toString();

        // The checks stop at the first failure, whose toast is shown, and no result is set.
        // Because the phone format is checked first, an empty phone shows the format message.
        if (!StringUtil.isPhoneStr(receiverPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
            return;
        }

        if (StringUtil.isNullOrEmpty(receiverName)) {
            ToastUtil.showToast("请填写联系人姓名");
            return;
        }

        if (StringUtil.isNullOrEmpty(receiverPhone)) {
            ToastUtil.showToast("请填写联系人电话");
            return;
        }

        if (StringUtil.isNullOrEmpty(startTag)) {
            ToastUtil.showToast("请填写具体地址标签");
            return;
        }

        // A result is set only after all four checks pass.
        Intent intent = new Intent();
        intent.putExtra("name", receiverName);
        intent.putExtra("phone", receiverPhone);
        intent.putExtra("tag", startTag);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Back finishes without setting a result; commit delegates to setResultArea, which finishes
     * only on valid input.
     */
    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                setResultArea();
                break;
        }
    }
}
