/*
 * Shows the user's wallet figures and routes taps to the recharge, bill, bank card and order
 * screens. Each time the fragment becomes visible it requests the wallet through
 * CommonUtil.getService().getWallet() and hands the reply to itself as a MyCallBackListener with
 * tag 10. responseSuccess then writes the balance, month-paid and pending amounts into the bound
 * text views and caches the returned member. btnClicked reads that cached member, so recharge
 * works only after a successful load. The loading dialog is shown on the first load only and
 * hidden on every reply, success or failure.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.entity.WalletEntity;
import com.ixtano.cargo.activity.db.eventbus.MainTabEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.MyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.payment.RechargeActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserBankCardListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserTotalListActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class MainWalletFragment extends BaseFragment implements MyCallBackListener {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_month_payed)
    TextView tvMonthPayed;
    @BindView(R.id.tv_pending_pay)
    TextView tvPending;
    @BindView(R.id.tv_recommand)
    TextView tvRecommand;
    @BindView(R.id.btn_recommand_gift)
    SimpleDraweeView ivRecommand;
    @BindView(R.id.tv_week2)
    TextView tv_week2;
    public UserEntity member;
    /**
     * Set to false on the first visible change, so later refreshes update the figures without
     * showing the loading dialog.
     */
    private boolean firstLoad=true;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if(isVisible) {
            if (firstLoad) {
                showLoadingDialog();
            }
            firstLoad=false;
            // This runs on every switch to visible, not just the first, so the figures are
            // refetched each time the fragment is shown. Tag 10 is how responseSuccess recognises
            // this reply.
            CommonUtil.getService().getWallet().enqueue(new MyCallback<>(10, this));
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.btn_charge_in, R.id.btn_chargeout, R.id.rl_recommand_detail, R.id.btn_recommand_gift,
            R.id.btn_detail, R.id.rl_order_list, R.id.rl_bank_card, R.id.rl_bill_detail, R.id.ll_recommand})
    public void btnClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_charge_in:
                // member stays null until a wallet reply brings one. Until then intent stays null,
                // and the final check turns the tap into a no-op.
                if(member!=null) {
                    intent = getIntent(RechargeActivity.class);
                    intent.putExtra("member", member);
                }
                break;
            case R.id.btn_chargeout:
            case R.id.rl_recommand_detail:
            case R.id.ll_recommand:
            case R.id.ll_paying:
            case R.id.ll_payed:
                if(intent!=null) {
                    intent.putExtra("member", member);
                }
                break;
            case R.id.btn_detail:
            case R.id.rl_bill_detail:
                intent = getIntent(UserTotalListActivity.class);
                break;
            case R.id.rl_order_list:
                // Posts MainTabEntity(0) on the default EventBus instead of starting an activity,
                // so intent stays null and only bus subscribers react.
                EventBus.getDefault().post(new MainTabEntity(0));
                break;
            case R.id.rl_bank_card:
                intent = getIntent(UserBankCardListActivity.class);
                break;
        }
        // Only cases that built an intent reach startActivity. Every other id, including one with
        // no case, ends here with intent still null.
        if(intent!=null) {
            startActivity(intent);
        }
    }

    @Override
    public void responseSuccess(int tag, ResponseEntity rEntity) {
        hideLoadingDialog();
        switch (tag) {
            case 10:
                // The cast assumes every tag 10 reply carries a WalletEntity in results. A null
                // results leaves every text and member unchanged.
                WalletEntity wEntity = (WalletEntity) rEntity.results;
                if (wEntity != null) {
                    tvBalance.setText(String.valueOf(wEntity.balance));
                    tvMonthPayed.setText(String.valueOf(wEntity.paidMonth));
                    tvPending.setText(String.valueOf(wEntity.pending));
                    // tv_week2 is given the same pending value as tvPending.
                    tv_week2.setText(String.valueOf(wEntity.pending));
                    if(wEntity.member!=null) {
                        // A reply without a member keeps the one cached from an earlier reply.
                        member=wEntity.member;
                    }
                }
                break;
        }
    }

    @Override
    public void responseFail(int tag, String errorno, String errorMsg) {
        // On failure only the dialog is dismissed. The texts and member keep whatever the last
        // successful reply set.
        hideLoadingDialog();
    }
}
