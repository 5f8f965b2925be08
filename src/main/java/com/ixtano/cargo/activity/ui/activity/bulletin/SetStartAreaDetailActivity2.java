/*
 * Lets the user edit a contact name, contact phone and start-address tag for an order draft, then
 * returns the values to the screen that opened it. The draft arrives as the serializable "order"
 * extra and pre-fills the three fields. Commit validates the input and, if all checks pass,
 * returns the values with RESULT_OK. Back closes the screen without setting a result.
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

public class SetStartAreaDetailActivity2 extends BaseActivity {

    @BindView(R.id.create_order_owner_name)
    EditText etOwnerName;
    @BindView(R.id.create_order_owner_phone)
    EditText etOwnerPhone;
    @BindView(R.id.create_order_starting_tag)
    EditText etStartTag;

    /**
     * Stays null when the "order" extra is absent, and bindView then leaves the fields empty;
     * edits are returned as extras and never written back into this object.
     */
    private CreateBulletinEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_start_area_detail2;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        // Null when the extra is missing; a value of another serializable type makes the cast
        // throw ClassCastException.
        orderEntity = (CreateBulletinEntity)getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if(orderEntity!=null){
            etOwnerName.setText(orderEntity.contactName);
            etOwnerPhone.setText(orderEntity.contactPhone);
            etStartTag.setText(orderEntity.startTag);
        }
    }

    @OnClick({R.id.back_btn,R.id.commit_btn})
    public void click(View btn) {
        switch (btn.getId()) {
            case R.id.back_btn: {
                finish();
            }break;
            case R.id.commit_btn: {
                setResultArea();
            }break;
        }
    }

    private void setResultArea() {
        String linkName = etOwnerName.getText().toString();
        String linkPhone = etOwnerPhone.getText().toString();
        String startTag = etStartTag.getText().toString();

        // The checks run in this order and stop at the first failure, which shows a toast and
        // returns; the screen stays open with the user's input untouched.
        if(!StringUtil.isPhoneStr(linkPhone)){
            ToastUtil.showToast("请输入正确的联系人电话");
            return;
        }
        if(StringUtil.isNullOrEmpty(linkName)){
            ToastUtil.showToast("请填写联系人姓名");
            return;
        }
        if(StringUtil.isNullOrEmpty(linkPhone)){
            ToastUtil.showToast("请填写联系人电话");
            return;
        }
        if(StringUtil.isNullOrEmpty(startTag)){
            ToastUtil.showToast("请填写具体地址标签");
            return;
        }
        // The caller must read the keys "name", "phone" and "tag" from the result intent.
        Intent intent = new Intent();
        intent.putExtra("name", linkName);
        intent.putExtra("phone", linkPhone);
        intent.putExtra("tag", startTag);
        // setResult has to come before finish so the result reaches the caller with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
