/*
 * Screen where the receiver confirms a delivery order. It shows the order's two document images
 * and its load and unload times, lets the user pick new times, rate the driver and leave feedback,
 * then posts all of it as an acceptance request. bindView fills the views from the order that
 * getIntentValue reads, and asks the server for the minimum load-to-unload gap, which then
 * replaces the default in timeDiff. Both time fields share one lazily built picker, told apart by
 * its fragment tag, and each pick is checked against the other field. Server replies come back
 * through responseSuccess and responseFail, keyed by request code.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyCallback;
import com.ixtano.cargo.activity.inter.NewMyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserSignPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserSignActivity extends BaseActivity implements MyCallBackListener, OnDateSetListener {
    @BindView(R.id.user_sign_review_driver_rating)
    RatingBar ratingBar;

    @BindView(R.id.user_sign_card1_image)
    SimpleDraweeView img1;

    @BindView(R.id.user_sign_card2_image)
    SimpleDraweeView img2;

    @BindView(R.id.create_order_load_date_rellay)
    RelativeLayout loadCover;

    @BindView(R.id.create_order_load_date)
    TextView loadTime;

    @BindView(R.id.create_order_unload_date_rellay)
    RelativeLayout unloadCover;

    @BindView(R.id.create_order_unload_date)
    TextView unloadTime;

    @BindView(R.id.feedback_edittext)
    EditText feed;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Order passed in under the intent extra "order"; when it is null, bindView leaves every view
     * at its layout default.
     */
    private DeliveryOrderListDetailEntity order;
    /**
     * Set only when the order carries a non-empty id; requestSign refuses to send while it is null
     * or empty.
     */
    public String orderId;

    /**
     * Built on first use by showSelectTimeDialog and reused for both the load and the unload
     * field.
     */
    private TimePickerDialog timePickerDialog;
    private TimePickerDialog.Builder builder = new TimePickerDialog.Builder();

    /**
     * Minimum gap in minutes between load and unload. It is 5 until the loadUnloadTimeDif reply
     * arrives, and is reset to 5 if that reply is zero or negative.
     */
    private int timeDiff = 5;

    @Override
    public BasePresenter getPresenter() {
        return new UserSignPresenter();
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderListDetailEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //获取装卸车时间间隔
        CommonUtil.getService().getContentValue("loadUnloadTimeDif").enqueue(new MyCallback<>(40, this));
        // The scroll view takes focus before its children and grabs focus on every touch, so
        // touching outside the feedback EditText pulls focus away from it; returning false lets
        // the scroll view still handle the touch as usual.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // The interval request above is sent even when no order was passed; only the filling of
        // views below depends on the order.
        if (order == null) {
            return;
        }
        // Driver rating starts at the full 5 stars, and the user can lower it before committing.
        ratingBar.setRating(5);
        if (order.order == null) {
            return;
        }
        // Each value is applied only when it is non-empty, so a blank server value leaves the
        // layout's own text or image in place.
        if (!StringUtil.isNullOrEmpty(order.order.id))
            this.orderId = order.order.id;
        if (!StringUtil.isNullOrEmpty(order.order.ladingPathUrl)) {
            FrescoUtil.loadUrl(order.order.ladingPathUrl, img1);
        }
        if (!StringUtil.isNullOrEmpty(order.order.receiptPathUrl)) {
            FrescoUtil.loadUrl(order.order.receiptPathUrl, img2);
        }
        if (!StringUtil.isNullOrEmpty(order.order.loadTime)) {
            loadTime.setText(order.order.loadTime);
        }
        if (!StringUtil.isNullOrEmpty(order.order.unloadTime)) {
            unloadTime.setText(order.order.unloadTime);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_sign;
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.create_order_load_date_rellay, R.id.create_order_unload_date_rellay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestSign();
                break;
            case R.id.create_order_load_date_rellay:
                showSelectTimeDialog(0);
                break;
            case R.id.create_order_unload_date_rellay:
                showSelectTimeDialog(1);
                break;
        }
    }

    /**
     * Sends the acceptance using whatever the two time fields show at that moment, so a time the
     * user never picked goes out as the field's existing text. Request code 100 routes the reply
     * to the success branch in responseSuccess.
     */
    private void requestSign() {
        if (StringUtil.isNullOrEmpty(orderId)) {
            ToastUtil.showToast("订单号不能为空");
            return;
        }
        String content = feed.getText().toString();
        float rate = ratingBar.getRating();
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", order.order.id);
        params.put("content", content);
        params.put("startTime", loadTime.getText().toString());
        params.put("endTime", unloadTime.getText().toString());
        // The rating is sent as a float string; for example, 4.5 stars becomes "4.5".
        params.put("eval_driver", String.valueOf(rate));

        CommonUtil.getService().orderacceptance(params).enqueue(new NewMyCallback<>(100, this));
    }

    private void showPaymentFail(String msg) {
        PaymentFailDialog dialog = new PaymentFailDialog(mActivity,msg);
        dialog.show();
    }

    /**
     * However the success dialog is dismissed, the screen returns RESULT_OK and closes.
     */
    private void showPaymentSuccess() {
        PaymentSuccessDialog dialog = new PaymentSuccessDialog(mActivity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * type 0 picks the load time and 1 the unload time; the type becomes the fragment tag that
     * onDateSet reads back.
     */
    public void showSelectTimeDialog(int type) {
        if (timePickerDialog == null) {
            // The range is fixed when the dialog is first built: from the date DateUtil gives for
            // -90 relative to that moment, up to that moment. Future times can't be chosen, and
            // the upper bound does not move forward while the screen stays open.
            builder.setCallBack(this)
                    .setType(Type.ALL)
                    .setCyclic(false)//不循环滚动
                    .setMinMillseconds(DateUtil.getBeforeAfterDate(new Date(), -90).getTime())
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.blue_19))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                    .setThemeColor(getResources().getColor(R.color.blue_19));

            timePickerDialog = builder.build();
        }
        builder.setTitleStringId(type == 0 ? "选择装货日期" : "选择卸货日期");
        timePickerDialog.show(getSupportFragmentManager(), String.valueOf(type));
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // The pick is formatted as yyyy-MM-dd HH:mm:ss, the same text that checkTime hands to
        // DateUtil.diffMinutes and that requestSign sends.
        String dateStr = DateUtil.toPattern(new Date(millSeconds), "yyyy-MM-dd HH:mm:ss");
        // Each new pick is checked against the other field's current text, and on failure the
        // field keeps its old value.
        if (timePickerView.getTag().equals("0")) {
            if (checkTime(dateStr, unloadTime.getText().toString()))
                loadTime.setText(dateStr);
        } else {
            if (checkTime(loadTime.getText().toString(), dateStr))
                unloadTime.setText(dateStr);
        }
    }

    /**
     * 时间校验
     *
     * @param loadTime   装货时间
     * @param unloadTime 卸货时间
     */
    private boolean checkTime(String loadTime, String unloadTime) {
        // If either time is still empty there is nothing to compare, so the pick is accepted.
        if (!StringUtil.isNullOrEmpty(loadTime) && !StringUtil.isNullOrEmpty(unloadTime)) {
            int minutes = DateUtil.diffMinutes(unloadTime, loadTime);
            // With timeDiff at 5, a difference of 5 minutes or less is rejected with a toast,
            // while 6 passes.
            if (minutes <= timeDiff) {
                ToastUtil.showToast("卸货时间必须在装货时间之后，且间隔大于" + timeDiff + "分钟");
                return false;
            }
        }
        return true;
    }


    @Override
    public void responseSuccess(int requestCode, ResponseEntity responseEntity) {
        hideLoadingDialog();
        // Only code "10000" counts as accepted: it shows a toast, returns RESULT_OK and finishes.
        // Any other code only ends the loading dialog.
        if (requestCode == 100 && responseEntity != null && !StringUtil.isNullOrEmpty(responseEntity.code)) {
            if (responseEntity.code.equals("10000")) {
                ToastUtil.showToast("收货成功！");
                setResult(RESULT_OK);
                finish();
            }
        }
        if (requestCode == 200) {
            showPaymentSuccess();
        }
        // Reply to the interval lookup sent in bindView. The result arrives as a string, so "10"
        // sets a 10-minute gap and "0" falls back to 5.
        if (requestCode == 40 && responseEntity.results != null) {
            timeDiff = Integer.parseInt((String) responseEntity.results);
            if (timeDiff <= 0) timeDiff = 5;
        }
    }


    @Override
    public void responseFail(int requestCode, String code, String msg) {
        // Every failed request, including the interval lookup, closes the loading dialog and shows
        // the failure dialog with the server's message.
        hideLoadingDialog();
        showPaymentFail(msg);
    }
}
