/*
 * A phone number typed by the user is checked for emptiness, then sent through the presenter while
 * a loading dialog shows. The reply comes back in responseSearchDriver, which hides the dialog and
 * lists the drivers with SendOfferDriverHolder rows. Row actions arrive as EventBus events while
 * the screen is resumed. An OrderAssignedEntity opens the terms screen, a DriverDetailEntity opens
 * the driver detail screen, and a CallPhoneNumberEntity dials a number. Both screens start with
 * request code 100, and a RESULT_OK from either closes this screen with RESULT_OK.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SearchDriverSendOfferPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SendOfferDriverHolder;
import com.ixtano.cargo.activity.ui.impl.ISearchDriverSendOfferView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Finds drivers by phone number for the order passed as the "order" extra. Sending the order to a
 * found driver goes through the terms screen; once that succeeds this screen closes with RESULT_OK.
 */
public class SearchDriverSendOfferActivity extends BaseActivity implements ISearchDriverSendOfferView {

    @BindView(R.id.search_driver_phone_edittext)
    EditText etPhone;
    @BindView(R.id.search_driver_listview)
    RecyclerView lvDriver;

    /**
     * Read from the intent in getIntentValue and forwarded unchanged to both screens started from
     * events. It is null if the "order" extra is absent.
     */
    private DeliveryOrderEntity order;

    @Override
    public BasePresenter getPresenter() {
        // click casts mPresenter to SearchDriverSendOfferPresenter, so this must keep returning
        // that type or the search button throws ClassCastException.
        return new SearchDriverSendOfferPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_driver_send_offer;
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // No adapter is set here; the first search response attaches one.
        lvDriver.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @OnClick({R.id.back_btn, R.id.search_driver_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_driver_btn:
                String phone = etPhone.getText().toString();
                // Empty input stops here, so no dialog is shown and no request is sent.
                if (StringUtil.isNullOrEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                // Shown before the request; responseSearchDriver hides it first thing on every
                // reply path.
                showLoadingDialog();
                ((SearchDriverSendOfferPresenter) mPresenter).searchDriverByPhone(phone);
                break;
        }
    }

    @Override
    public void responseSearchDriver(List<DriverDetailEntity> entities) {
        hideLoadingDialog();
        // A null list means the request failed, and the rows from any previous search stay on
        // screen.
        if (entities == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // An empty result still falls through, so an empty adapter replaces the old rows and the
        // list clears after the toast.
        if (entities.size() == 0) {
            ToastUtil.showToast("未找到该司机");
        }
        // A new adapter is built for each search rather than updating the old one.
        lvDriver.setAdapter(new BaseRecyclerAdapter<>(entities, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class));
    }

    /**
     * Offers are sent from the terms screen, not from here.
     */
    @Override
    public void responseSendOffer(ResponseEntity entity) {
    }

    // Row events are taken only while this screen is in front.
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause so registrations stay balanced, since greenrobot
        // EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles an OrderAssignedEntity by opening the terms screen with this screen's order and the
     * driver carried in the event.
     */
    public void onEventMainThread(OrderAssignedEntity orderAssigned) {
        Intent intent = getIntent(TransTransactionAgreeActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", orderAssigned.driver);
        // Request code 100 is shared with the detail screen below, so onActivityResult treats a
        // success from either one the same way.
        startActivityForResult(intent, 100);
    }

    public void onEventMainThread(DriverDetailEntity driver) {
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", driver);
        startActivityForResult(intent, 100);
    }

    public void onEventMainThread(CallPhoneNumberEntity event) {
        // Dials the event's phoneNumber, using this activity as the context.
        CommonUtil.callNumber(event.phoneNumber, mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK such as a cancel, leaves this
        // screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // RESULT_OK is passed up to whichever screen started this one before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        }
    }
}
