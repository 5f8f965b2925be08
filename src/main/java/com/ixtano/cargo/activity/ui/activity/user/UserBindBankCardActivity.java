/*
 * Adds a bank card for the user in two server steps through UserBindBankCardPresenter. When a
 * touch lands outside the focused card-number field, the number is sent for verification. The
 * reply, which holds the bank name and logo, is kept in cardEntity and shown. Commit then checks
 * that a number, an owner and a stored verification are present, builds a UserBankCardEntity from
 * them and sends it as JSON. A reply whose category is "info" ends the screen with RESULT_OK,
 * which the card list uses to reload.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBindBankCardPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserBindBankCardView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserBindBankCardActivity extends BaseActivity implements IUserBindBankCardView {

    @BindView(R.id.user_bind_bank_number)
    EditText etCardNumber;
    @BindView(R.id.user_bind_bank_owner)
    EditText etCardOwner;
    @BindView(R.id.user_bind_bank_name)
    TextView tvBankName;
    /**
     * Holds the latest successful verification result, or null. It is what allows commit and it
     * supplies the bank name and logo.
     */
    private VerifyBankCardEntity cardEntity;

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestAddCard();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in the order number, owner, verification, and the first failure shows its
     * prompt and stops.
     */
    private void requestAddCard() {
        String cardOwner = etCardOwner.getText().toString();
        String cardNumber = etCardNumber.getText().toString();
        if (StringUtil.isNullOrEmpty(cardNumber)) {
            ToastUtil.showToast("请填写银行卡号");
            return;
        }
        if (StringUtil.isNullOrEmpty(cardOwner)) {
            ToastUtil.showToast("请填写开户人姓名");
            return;
        }
        // This blocks submission until a check has succeeded. The value is cleared whenever a new
        // check is sent or a check fails.
        if (cardEntity == null) {
            ToastUtil.showToast("银行卡开户行未验证");
            return;
        }
        // The bank fields come from the verification reply, while the number and owner come from
        // the fields as typed at the moment of commit.
        UserBankCardEntity entity = new UserBankCardEntity();
        entity.bankLogo = cardEntity.logo;
        entity.cardName = cardOwner;
        entity.bankName = cardEntity.bank;
        entity.cardNo = cardNumber;
        showLoadingDialog();
        ((UserBindBankCardPresenter) mPresenter).addBankCard(JSON.toJSONString(entity));
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserBindBankCardPresenter();
    }

    @Override
    public void bindView(Bundle saveInstanceState) {

    }

    @Override
    public void responseAddBankCard(ResponseEntity response) {
        hideLoadingDialog();
        if (response != null) {
            // Success is recognised by the category "info". For other categories, code "99999"
            // shows the results payload as text and any other code shows the server message.
            if (response.category.equals("info")) {
                setResult(RESULT_OK);
                finish();
            } else {
                if(response.code.equals("99999")) {
                    ToastUtil.showToast(response.results.toString());
                } else {
                    ToastUtil.showToast(response.message);
                }
            }
        } else {
            // A null response is treated as a failed add.
            ToastUtil.showToast("添加失败");
        }
    }

    @Override
    public void responseVerifyBankCard(VerifyBankCardEntity verifyBankCardEntity) {
        hideLoadingDialog();
        if (verifyBankCardEntity != null) {
            // Only a non-null check result is stored; a failed check clears any earlier one.
            cardEntity = verifyBankCardEntity;
            tvBankName.setText(verifyBankCardEntity.bank);
        } else {
            cardEntity = null;
            ToastUtil.showToast("银行卡号有误");
        }
    }

    // Verifies the card number when a touch outside takes the focus from the number field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event of a gesture starts the check, so one tap sends at most one
        // verification.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ((v != null) && (v.getId() == R.id.user_bind_bank_number)) {
                // CommonUtil decides from the field and the event whether the touch fell outside
                // the field. Only then does the field lose focus and a check start.
                if (CommonUtil.isShouldHideKeyboard(v, event)) {
                    v.clearFocus();
                    cardEntity = null;
                    showLoadingDialog();
                    JSONObject params = new JSONObject();
                    params.put("bank_card", etCardNumber.getText().toString());
                    ((UserBindBankCardPresenter) mPresenter).verifyBankCard(params.toJSONString());
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the check has
        // started.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_bind_bank_card;
    }
}
