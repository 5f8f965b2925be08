package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.LatestMessageEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.MessageEvent;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.AboutActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

public class MessageCenterActivity extends BaseActivity implements MyCallBackListener {
    @BindView(R.id.v_dot1)
    View orderDot;
    @BindView(R.id.v_dot2)
    View chargeInDot;
    @BindView(R.id.v_dot3)
    View notifyDot;

    @BindView(R.id.tv_content1)
    TextView tvOrder;
    @BindView(R.id.tv_content2)
    TextView tvChargeIn;
    @BindView(R.id.tv_content3)
    TextView tvNotify;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_message;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.getService().getLatestNews().enqueue(new MyCallback(10, this));
    }

    public void onEvent(MessageEvent messageEvent) {
        CommonUtil.getService().getLatestNews().enqueue(new MyCallback(10, this));
    }

    @OnClick({R.id.btn_order_message, R.id.btn_chargein_message, R.id.btn_notify_message, R.id.btn_genius, R.id.back_btn})
    public void btnClicked(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_order_message:
                intent = getIntent(UserNotificationActivity.class);
                intent.putExtra("type", "m1");
                break;
            case R.id.btn_chargein_message:
                intent = getIntent(UserNotificationActivity.class);
                intent.putExtra("type", "m2");
                break;
            case R.id.btn_notify_message:
                intent = getIntent(UserNotificationActivity.class);
                intent.putExtra("type", "m3");
                break;
            case R.id.btn_genius:
                intent = getIntent(AboutActivity.class);
                break;
            case R.id.back_btn:
                finish();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity response) {
        if (requestCode == 10) {
            LatestMessageEntity entity = (LatestMessageEntity) response.results;
            orderDot.setVisibility(entity.orderMesNum > 0 ? View.VISIBLE : View.GONE);
            chargeInDot.setVisibility(entity.inputMesNum > 0 ? View.VISIBLE : View.GONE);
            notifyDot.setVisibility(entity.noticeMesNum > 0 ? View.VISIBLE : View.GONE);
            if (entity.orderMes != null)
                tvOrder.setText(entity.orderMes.content);
            else
                tvOrder.setText("暂无消息");
            if (entity.inputMes != null)
                tvChargeIn.setText(entity.inputMes.content);
            else
                tvChargeIn.setText("暂无消息");
            if (entity.noticeMes != null)
                tvNotify.setText(entity.noticeMes.content);
            else
                tvNotify.setText("暂无消息");
        }
    }

    @Override
    public void responseFail(int requestCode, String msg, String msgCode) {

    }
}
