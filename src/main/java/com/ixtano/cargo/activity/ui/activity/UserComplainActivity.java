/*
 * Collects complaint text for the order received in the intent, sends it through
 * UserComplainPresenter and handles the presenter's reply in responseOrderComplain. The overridden
 * hooks give BaseActivity its presenter, layout and intent values. getIntentValue must have stored
 * the order before a commit click, because requestComplain reads the order's id. The loading
 * dialog is shown just before the request and hidden when the callback arrives.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserComplainPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserComplainView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * Files a complaint about the order passed as the "order" extra.
 */
public class UserComplainActivity extends BaseActivity implements IUserComplainView {

    @BindView(R.id.user_complain_edittext)
    EditText etContent;

    /**
     * Set in getIntentValue; only its id is sent with the complaint.
     */
    private DeliveryOrderEntity order;

    @Override
    public BasePresenter getPresenter() {
        return new UserComplainPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_complain;
    }

    @Override
    public void getIntentValue() {
        // The order arrives as a Serializable extra under the key "order", which must match what
        // the caller puts in the intent.
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        // ButterKnife routes both buttons to this one handler, so the view id picks the action.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestComplain();
                break;
        }
    }

    private void requestComplain() {
        String content = etContent.getText().toString();
        // Empty input is stopped here with a prompt toast, so no dialog is shown and no request is
        // sent.
        if (StringUtil.isNullOrEmpty(content)) {
            ToastUtil.showToast("请输入投诉内容");
            return;
        }
        OrderComplaintEntity entity = new OrderComplaintEntity();
        entity.orderId = order.id;
        entity.content = content;
        // The dialog stays up until responseOrderComplain runs, and that method hides it on every
        // branch.
        showLoadingDialog();
        ((UserComplainPresenter) mPresenter).orderComplain(entity);
    }

    /**
     * A null response is a failed request; the screen closes only once the server accepts the complaint.
     */
    @Override
    public void responseOrderComplain(ResponseEntity responseEntity) {
        // Hiding first means the dialog is cleared whatever the outcome.
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("投诉已提交");
            finish();
        } else {
            // Any category other than "info" shows the server's own message and keeps the screen
            // and the typed text for another try.
            ToastUtil.showToast(responseEntity.message);
        }
    }
}
