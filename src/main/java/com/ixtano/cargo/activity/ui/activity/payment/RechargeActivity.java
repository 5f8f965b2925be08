/*
 * Shows the bank account details for a recharge, using a UserEntity passed in the "member" extra.
 * getIntentValue must run before bindView, because bindView reads member. When the member's
 * settlementAccountType is "3", the details come from a "bankTransfer" content request. Its reply,
 * tagged 10, reaches responseSuccess, which fills the bank text views and icon. For any other
 * type, the member's own branch name, account name and account number are shown directly, and the
 * back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.NewMyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.TransferPointPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class RechargeActivity extends BaseActivity implements MyCallBackListener {

    @BindView(R.id.bank_type)
    TextView bankType;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_no)
    TextView bankNo;
    @BindView(R.id.bank_icon)
    SimpleDraweeView bankIcon;

    /**
     * Set once from the intent. If the extra is missing it stays null, and bindView then leaves
     * every view at its layout default.
     */
    public UserEntity member;

    @Override
    public BasePresenter getPresenter() {
        return new TransferPointPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void getIntentValue() {
        member = (UserEntity) getIntent().getSerializableExtra("member");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (null != member) {

            // "3" selects the remote lookup; any other type uses the fields already on the member.
            if (member.settlementAccountType.equals("3")) {
                // The request code 10 given to the callback is the value responseSuccess checks to
                // recognise this reply.
                CommonUtil.getService().getContentValue("bankTransfer").enqueue(new NewMyCallback<>(10, this));
            } else {
                bankType.setText(member.branchName);
                bankName.setText(member.payAccountNameKj);
                bankNo.setText(member.payAccountKj);
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn://返回点击事件
                finish();
                break;
        }
    }

    @Override
    public void responseSuccess(int what, ResponseEntity entity) {
        if (what == 10) {
            // The results payload is cast to String and parsed as JSON into a card. Each field
            // below overwrites its view only when non-empty, so missing fields keep the text
            // already shown.
            UserBankCardEntity card = JSONObject.parseObject((String) entity.results, UserBankCardEntity.class);
            if (card != null) {
                if (!StringUtil.isNullOrEmpty(card.bankName)) {
                    bankType.setText(card.bankName);
                }
                if (!StringUtil.isNullOrEmpty(card.cardName)) {
                    bankName.setText(card.cardName);
                }
                if (!StringUtil.isNullOrEmpty(card.cardNo)) {
                    bankNo.setText(card.cardNo);
                }
                if (!StringUtil.isNullOrEmpty(card.bankLogo)) {
                    FrescoUtil.loadUrl(card.bankLogo, bankIcon);
                }
            }
        }
    }

    @Override
    public void responseFail(int what, String message, String errorCode) {

    }
}
