/*
 * Converts account balance into points. Balance and points come from a UserAccountEntity in the
 * "account" extra, and bindView shows them with two decimals. bindView then asks the presenter for
 * the exchange ratio, which returns through responseTransferProportion. Commit reads the entered
 * amount, sends it as a JSON "count" field through the presenter's transfer, and
 * responseTransferPoint reports the outcome. Each request opens the loading dialog and its
 * response closes it.
 */
package com.ixtano.cargo.activity.ui.activity.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.TransferPointPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ITransferPointView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * @description: 余额转换积分页面
 */
public class TransferPointActivity extends BaseActivity implements ITransferPointView {

    @BindView(R.id.transfer_point_balance_text)
    TextView tvBalance;
    @BindView(R.id.transfer_point_point_text)
    TextView tvPoint;
    @BindView(R.id.transfer_point_transfer_number)
    EditText etNumber;
    @BindView(R.id.transfer_point_proportion_text)
    TextView tvProportion;

    private UserAccountEntity accountEntity;

    @Override
    public BasePresenter getPresenter() {
        return new TransferPointPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_transfer_point;
    }

    @Override
    public void getIntentValue() {
        accountEntity = (UserAccountEntity) getIntent().getSerializableExtra("account");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (accountEntity != null) {
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
            tvPoint.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
        }
        // The dialog opened here is closed in responseTransferProportion.
        showLoadingDialog();
        ((TransferPointPresenter) mPresenter).transferProportion();
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestCommit();
                break;
        }
    }

    private void requestCommit() {
        // The text is sent as typed, as a string; only emptiness is checked before sending.
        String count = etNumber.getText().toString();
        if (StringUtil.isNullOrEmpty(count)) {
            ToastUtil.showToast("请输入需要转换的余额数!");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("count", count);
        showLoadingDialog();
        ((TransferPointPresenter) mPresenter).transfer(params.toString());
    }

    @Override
    public void responseTransferPoint(ResponseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtil.showToast("请求失败");
        } else if (entity.category.equals("info")) {
            ToastUtil.showToast("转换成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(entity.message);
        }
    }

    @Override
    public void responseTransferProportion(ResponseEntity entity) {
        hideLoadingDialog();
        // results becomes the second half of a 1:N ratio; for example, results 100 shows the text
        // ending in "1:100".
        tvProportion.setText("说明：余额与积分的兑换比例为1:" + entity.results);
    }

}
