/*
 * Collects a detailed address typed by the user and returns it to the calling activity as the
 * "address" extra of a RESULT_OK result. The back button closes the screen without setting a
 * result. The commit button checks the text first, and an empty field keeps the screen open with a
 * prompt.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserAddressPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserAddressView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserAddressActivity extends BaseActivity implements IUserAddressView {
    @BindView(R.id.user_address_edittext)
    EditText etAddress;

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                responseAddress();
                break;
            default:
                break;
        }
    }

    /**
     * The text is read twice, once to check it and once to send it. An empty entry shows a toast
     * and returns, so the caller never receives an empty address.
     */
    private void responseAddress() {
        if(StringUtil.isNullOrEmpty(etAddress.getText().toString())) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", etAddress.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserAddressPresenter();
    }

    @Override
    public void bindView(Bundle saveInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_address;
    }
}
