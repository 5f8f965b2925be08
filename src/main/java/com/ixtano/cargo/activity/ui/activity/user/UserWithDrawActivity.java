/*
 * Withdraws money from the user's balance to a bank card. The balance comes from the launching
 * intent, then a loading dialog shows while the presenter fetches the user's cards. The first card
 * returned is displayed; if none comes back, a dialog offers to add one. Tapping the card row or
 * the dialog's confirm button opens the card list with request code 100, and a card returned from
 * there replaces the current one. Commit checks the amount against the balance and sends a JSON
 * request through the presenter, whose reply arrives in responseWithDraw.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserWithDrawPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.AddBankCardDialog;
import com.ixtano.cargo.activity.ui.impl.IUserWithDrawView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserWithDrawActivity extends BaseActivity implements IUserWithDrawView {

    @BindView(R.id.user_bank_icon)
    SimpleDraweeView ivBankIcon;
    @BindView(R.id.user_bank_name)
    TextView tvBankName;
    @BindView(R.id.user_bank_cardno)
    TextView tvCardNo;
    @BindView(R.id.user_withdraw_price)
    TextView tvPrice;

    /**
     * Upper limit for the amount, read from the "balance" extra; it is 0 when the extra is absent,
     * so any positive amount is then refused.
     */
    private double balance;

    /**
     * Card the withdrawal goes to; null until a card arrives from the list response or the card
     * list screen, and requestCommit refuses to send while it is null.
     */
    private UserBankCardEntity userBankCardEntity;

    @Override
    public void getIntentValue() {
        balance = getIntent().getDoubleExtra("balance", 0);
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserWithDrawPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The loading dialog is hidden in responseGetCardList, so the presenter's answer must come
        // back through that callback.
        showLoadingDialog();
        ((UserWithDrawPresenter) mPresenter).getBankCardList();
    }

    @Override
    public void responseGetCardList(ResponseListEntity<UserBankCardEntity> responseListEntity) {
        hideLoadingDialog();
        // A null response, null rows or an empty list are all treated as the user having no card.
        if (responseListEntity != null && responseListEntity.rows != null && responseListEntity.rows.size() > 0) {
            userBankCardEntity = responseListEntity.rows.get(0);
            initBankCardData(userBankCardEntity);
        } else {
            showAddBankCardDialog();
        }
    }

    private void initBankCardData(UserBankCardEntity userBankCardEntity) {
        if (!StringUtil.isNullOrEmpty(userBankCardEntity.bankLogo)) {
            FrescoUtil.loadUrl(userBankCardEntity.bankLogo, ivBankIcon);
        }
        tvBankName.setText(userBankCardEntity.bankName);
        // Only the last four characters of the card number are shown, e.g. "6222020012345678"
        // yields "5678" inside the label.
        tvCardNo.setText("尾号" + userBankCardEntity.cardNo.substring(userBankCardEntity.cardNo.length() - 4) + "   储蓄卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches both launches of the card list; any other code or a cancelled result keeps
        // the current card.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            userBankCardEntity = (UserBankCardEntity) data.getSerializableExtra("bankcard");
            // The field is already overwritten above, so a result without a card leaves it null
            // while the old card stays on screen.
            if (userBankCardEntity != null) {
                initBankCardData(userBankCardEntity);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.user_withdraw_bankcard_rellay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestCommit();
                break;
            case R.id.user_withdraw_bankcard_rellay:
                Intent intent = getIntent(UserBankCardListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Checks run in order: a non-empty amount, a chosen card, then amount not above balance; the
     * first failure shows a toast and stops. With balance 100.0, "120" is refused and "50" is
     * sent.
     */
    private void requestCommit() {
        String withdrawPrice = tvPrice.getText().toString();
        if (StringUtil.isNullOrEmpty(withdrawPrice)) {
            ToastUtil.showToast("请输入转账金额");
            return;
        }
        if (userBankCardEntity == null) {
            ToastUtil.showToast("请选择提现银行卡");
            return;
        }
        // Text that is not a number, such as a lone ".", is refused like an empty amount.
        try {
            if (Double.parseDouble(withdrawPrice) > balance) {
                ToastUtil.showToast("转账金额超出余额");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入转账金额");
            return;
        }
        // The amount text goes in unchanged as "count" and the card number as "bankId", e.g.
        // {"count":"50","bankId":"6222020012345678"}.
        String param = "{\"count\":\"" + withdrawPrice + "\",\"bankId\":\"" + userBankCardEntity.cardNo + "\"}";
        ((UserWithDrawPresenter) mPresenter).withDraw(param);
    }

    /**
     * Confirm opens the card list exactly as the card row does, so the chosen card comes back
     * through onActivityResult.
     */
    private void showAddBankCardDialog() {
        AddBankCardDialog addBankCardDialog = new AddBankCardDialog(mActivity);
        addBankCardDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                Intent intent = getIntent(UserBankCardListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
            }
        });
        addBankCardDialog.show();
    }

    @Override
    public void responseWithDraw(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null response only shows a toast and leaves the screen open.
        if (responseEntity == null) {
            ToastUtil.showToast("请求成功");
        } else {
            // Category "info" counts as success: the caller gets RESULT_OK and this screen closes;
            // any other category shows the server message and stays.
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("转账成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }

    @Override
    public int getContentLayout() {
        // This layout must hold the four bound views and the three clickable ids, since the
        // binding looks them up as required views.
        return R.layout.activity_user_withdraw;
    }
}
