/*
 * Shows a delivery order's receipt and signature images and lets the user edit weights and
 * variable fees, then confirm or reject the receipt through BulletinSignPresenter. bindView uses
 * the entity that getIntentValue reads from the intent, loads both images and requests a first
 * calculation. After that, each edit in a watched field restarts a one-second Handler countdown
 * that calls sumAmount again. The presenter answers through responseSumAmount, which fills the
 * totals and, on the first answer only, builds one input row per variable fee. Commit sends
 * checkSign and gets responseCheckSign; reject sends sign with status 0 and gets
 * responseAcceptance.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinCheckEntity;
import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.BulletinSignPresenter;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.impl.IBulletinSignView;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each server request goes out through the presenter, and each answer comes back through one of
 * the three response methods of IBulletinSignView.
 */
public class BulletinSignActivity extends BaseActivity implements IBulletinSignView {

    @BindView(R.id.user_sign_name_image1)
    SimpleDraweeView ivName1;
    @BindView(R.id.user_sign_name_image2)
    SimpleDraweeView ivName2;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.et_deliver_weight)
    EditText etDeliverWeight;
    @BindView(R.id.et_discharge_weight)
    EditText etDisChargeWeight;
    @BindView(R.id.tv_sum_amount)
    TextView tvSumAmount;
    @BindView(R.id.ll_unfix_fee)
    LinearLayout llUnfixFee;
    @BindView(R.id.gl_fix_fee)
    GridLayout glFixFee;
    @BindView(R.id.tv_sum_unfix_fee)
    TextView tvSumUnfinxFee;
    @BindView(R.id.tv_sum_fix_fee)
    TextView tvSumFixFee;
    @BindView(R.id.et_real_amount)
    EditText etRealAmount;
    @BindView(R.id.tv_amount_with_tax)
    TextView tvAmountWithTax;

    int status;
    /**
     * Order under review, from the "check" extra; its orderId is sent with every request and its
     * receipt and sign URLs are loaded and opened for zooming. If it is null, bindView loads
     * nothing and attaches no watchers.
     */
    BulletinCheckEntity entity;
    /**
     * One EditText per variable fee, tagged with the fee name. It is filled only on the first
     * responseSumAmount, and being empty is what marks that first answer.
     */
    private List<EditText> inputs = new ArrayList<>();
    /**
     * Extra input inside the oil/gas fee row. It stays null when the server sends no such fee, and
     * requestSign then sends an empty oilTicket.
     */
    private EditText etOilTicket;//油/气费;

    /**
     * Shared by both weight fields and every variable fee input, so an edit to any of them
     * triggers a recalculation.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Dropping the pending message before posting a new one means quick typing, such as
            // "1", "12", "12.5" within a second, sends one request, not three.
            handler.removeMessages(10);
            handler.sendEmptyMessageDelayed(10, 1000);
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 10 is the debounced recalculation posted by the shared watcher.
            if (msg.what == 10) {
                //延长时间结束
                Log.d("tag", "连接结束");
                sumAmount();
            }
            // Code 20 carries the oil/gas fee text length in arg1: any length above zero shows the
            // extra oil ticket input, and zero hides it.
            if(msg.what == 20){
                //显示和隐藏油气费；
                etOilTicket.setVisibility(msg.arg1>0?View.VISIBLE:View.GONE);
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_sign;
    }

    @Override
    protected void onDestroy() {
        // A recalculation or toggle still pending would reach views that are already unbound.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public BasePresenter getPresenter() {
        return new BulletinSignPresenter();
    }

    @Override
    public void getIntentValue() {
        entity = (BulletinCheckEntity) getIntent().getSerializableExtra("check");
        // The status extra defaults to 1 when the caller does not pass one.
        status = getIntent().getIntExtra("status", 1);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (entity != null) {
            //签名图片信息

            if (!StringUtil.isNullOrEmpty(entity.sign)) {
                // The sign image goes to ivName2 and the receipt to ivName1, which matches the
                // zoom targets in click.
                FrescoUtil.loadUrl(entity.sign, ivName2);
            }
            if (!StringUtil.isNullOrEmpty(entity.receipt)) {
                FrescoUtil.loadUrl(entity.receipt, ivName1);
            }
            // The first calculation runs while inputs is still empty, so it sends an empty
            // unfixFee object along with whatever the weight fields hold.
            sumAmount();
            // Watchers are attached only after that call and only when an entity exists, so
            // sumAmount never runs through them with a null entity.
            etDeliverWeight.addTextChangedListener(watcher);
            etDisChargeWeight.addTextChangedListener(watcher);
        }
    }

    /**
     * 获取数据
     */
    private void sumAmount() {
        // Weights are sent as typed text with no check. The server reply arrives later in
        // responseSumAmount, not here.
        String sumDeliveryWeight = etDeliverWeight.getText().toString();
        String sumDisChargeWeight = etDisChargeWeight.getText().toString();

        JSONObject outJson = new JSONObject();
        //获取未抵扣金额
        for (int i = 0; i < inputs.size(); i++) {
            // Each key is the fee name stored as the input's tag, e.g. {"油/气费":"300"}. The object
            // is then nested as a JSON string under unfixFee, not as an object.
            outJson.put(inputs.get(i).getTag().toString(), inputs.get(i).getText().toString());
        }
        JSONObject innerObject = new JSONObject();
        innerObject.put("orderId", entity.orderId);
        innerObject.put("unfixFee", outJson.toJSONString());
        innerObject.put("weight", sumDeliveryWeight);
        innerObject.put("realWeight", sumDisChargeWeight);
        ((BulletinSignPresenter) mPresenter).sumAmount(innerObject.toJSONString());
    }

    /**
     * 请求数据之前；
     */
    private void requestSign() {
        // Checks run in order: delivery weight, discharge weight, then real amount. The first
        // empty one shows its toast and stops, so the loading dialog appears only when all three
        // are present.
        String sumDeliveryWeight = etDeliverWeight.getText().toString();
        String sumDisChargeWeight = etDisChargeWeight.getText().toString();
        String sumAmount = etRealAmount.getText().toString();
        if (StringUtil.isNullOrEmpty(sumDeliveryWeight)) {
            ToastUtil.showToast("请输入发货重量");
            return;
        }
        if (StringUtil.isNullOrEmpty(sumDisChargeWeight)) {
            ToastUtil.showToast("请输入卸货重量");
            return;
        }
        if (StringUtil.isNullOrEmpty(sumAmount)) {
            ToastUtil.showToast("请输入实际运费");
            return;
        }
        showLoadingDialog();
        JSONObject outJson = new JSONObject();
        //获取未抵扣金额
        for (int i = 0; i < inputs.size(); i++) {
            outJson.put(inputs.get(i).getTag().toString(), inputs.get(i).getText().toString());
        }
        JSONObject innerObject = new JSONObject();
        innerObject.put("orderId", entity.orderId);
        innerObject.put("unfixFee", outJson.toJSONString());
        innerObject.put("weight", sumDeliveryWeight);
        innerObject.put("realWeight", sumDisChargeWeight);
        // An empty string is sent when the order has no oil/gas fee row.
        innerObject.put("oilTicket", etOilTicket != null ? etOilTicket.getText().toString() : "");
        // sumPrice comes from etRealAmount, which each recalculation overwrites. A hand edit there
        // survives only if no weight or fee edit follows it.
        innerObject.put("sumPrice", sumAmount);
        ((BulletinSignPresenter) mPresenter).checkSign(innerObject.toJSONString());
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.cancel_btn, R.id.user_sign_name_image1, R.id.user_sign_name_image2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_btn:
                getOrderReject();//驳回
                break;
            case R.id.commit_btn:
                //提交
                requestSign();
                break;
            case R.id.user_sign_name_image1:
                // The zoom viewer opens only when a URL exists; a tap on an empty image does
                // nothing.
                if (!StringUtil.isNullOrEmpty(entity.receipt)) {
                    Intent intent = getIntent(ZoomImageActivity.class);
                    intent.putExtra("path", entity.receipt);
                    startActivity(intent);
                }
                break;
            case R.id.user_sign_name_image2:
                if (!StringUtil.isNullOrEmpty(entity.sign)) {
                    Intent intent = getIntent(ZoomImageActivity.class);
                    intent.putExtra("path", entity.sign);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 弹出拒绝
     */
    private void getOrderReject() {
        // Rejection path: the dialog collects a reason and, on confirm, sends a status-0 request.
        UserCancelDeliveryOrderDialog mDialog = new UserCancelDeliveryOrderDialog(this);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // With an empty orderId, confirm does nothing and the dialog stays open. The JSON
                // body is built by hand, and quote escapes the reason so quotes or newlines in it
                // keep the body valid.
                if (!StringUtil.isNullOrEmpty(entity.orderId)) {
                    showLoadingDialog();
                    ((BulletinSignPresenter) mPresenter).sign("{\"orderId\":\"" + entity.orderId + "\",\"status\":0,\"remark\":" + org.json.JSONObject.quote(mDialog.getReason()) + "}", 0);
                    // The dialog closes only after the request has been sent.
                    dialog.cancel();
                }
            }
        });
        mDialog.show();
    }

    @Override
    public void responseAcceptance(ResponseEntity responseEntity, int status) {
        // Closes the loading dialog opened by the reject confirm path.
        hideLoadingDialog();
        if (responseEntity != null) {
            // A category of "info" means success: the screen shows a toast, returns RESULT_OK and
            // closes. Any other category shows the server's message and stays open.
            if (responseEntity.category.equals("info")) {
                // Status 1 shows the acceptance text; any other status, such as the 0 sent on
                // rejection, shows the rejection text.
                if (status == 1) {
                    ToastUtil.showToast("确认验收成功,运单已完成");
                } else {
                    ToastUtil.showToast("拒绝回执单成功,请等待司机重新上传");
                }
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseCheckSign(ResponseEntity responseEntity) {
        // Closes the loading dialog opened by requestSign; a null response gets a generic error
        // toast.
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("确认验收成功,运单已完成");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseSumAmount(CheckSignEntity checkEntitty) {
        // A null result leaves the screen unchanged.
        if (checkEntitty != null) {
            tvTags.setText(checkEntitty.startTag + "——" + checkEntitty.endTag);
            tvCarNo.setText(checkEntitty.carNo);
            tvOrderPrice.setText("￥" + checkEntitty.price + "元/吨");
            tvSumAmount.setText("￥" + checkEntitty.unDeductionAmount);
            //未抵扣金额
            tvSumUnfinxFee.setText(checkEntitty.unfixFee);
            //实际发生费用

            tvSumFixFee.setText(checkEntitty.fixFee);
            // This replaces the real amount on every recalculation, including any value the user
            // typed.
            etRealAmount.setText(checkEntitty.realAmount);
            //加税金额
            tvAmountWithTax.setText(checkEntitty.taxAmount);
            //加载未抵扣费用；
            if(inputs.size() == 0){
                //首次加载；
                for (String key : checkEntitty.unfixFeeMap.keySet()) {
                    // Rows are built only while inputs is empty, so later answers never rebuild
                    // them. Values the user typed are kept, and fee names that appear only in
                    // later answers get no row.
                    View inflate = LayoutUtil.inflate(this, R.layout.public_check_unfix_fee_item);
                    TextView tvTitle = inflate.findViewById(R.id.tv_name);
                    tvTitle.setText(key + "：");
                    EditText etValue = inflate.findViewById(R.id.et_value);
                    etValue.setTag(key);
                    // A value is prefilled only if it parses as a number above zero: "150" is
                    // shown, while "0", blank or non-numeric text leaves the field empty.
                    double unfinxFee = 0;
                    try {
                        unfinxFee = Double.parseDouble(checkEntitty.unfixFeeMap.get(key));
                    } catch (Exception e) {
                    }
                    if (unfinxFee > 0) {
                        etValue.setText(checkEntitty.unfixFeeMap.get(key));
                    }


                    // The shared watcher makes fee edits trigger a recalculation as well.
                    etValue.addTextChangedListener(watcher);
                    inputs.add(etValue);
                    // Only the row named 油/气费 gets this second watcher and the extra oil ticket
                    // input. A prefilled value was set before this watcher existed, so only later
                    // edits change the extra input's visibility.
                    if(key.equals("油/气费")){
                        //处理油/气费的显示和隐藏；
                        etValue.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // A shorter 500 ms debounce; the current length travels in arg1 to
                                // message 20.
                                handler.removeMessages(20);
                                Message msg = new Message();
                                msg.what = 20;
                                msg.arg1 = s.length();
                                handler.sendMessageDelayed(msg,500);
                            }
                        });

                        etOilTicket  = inflate.findViewById(R.id.et_value1);
                    }
                    llUnfixFee.addView(inflate);
                }
            }


            //加载费用
            glFixFee.removeAllViews();
            // Fixed fees are cleared and rebuilt on every answer, unlike the variable fee rows.
            for (String key : checkEntitty.fixFeeMap.keySet()) {
                View inflate = LayoutUtil.inflate(this, R.layout.public_check_fix_fee_item);
                TextView tvTitle = inflate.findViewById(R.id.tv_name);
                tvTitle.setText(key + "：");
                TextView tvValue = inflate.findViewById(R.id.tv_value);
                tvValue.setText(checkEntitty.fixFeeMap.get(key));
                // On API 21 and above, a weight of 1 on both axes makes grid cells share the space
                // evenly; older versions use default params.
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1F);
                    layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1F);
                }
                inflate.setLayoutParams(layoutParams);
                glFixFee.addView(inflate);
            }
        }
    }
}
