/*
 * Shows the signed-in user's profile menu: avatar, name, verification label and balance, plus
 * entries that open order, wallet, points, help, settings and verification screens. Loading runs
 * as a two-step chain. bindView asks the presenter for the user profile, and
 * responseGetUserProfile caches it and then asks for the company detail. responseGetCompanyDetail
 * hides the loading dialog and sets the name and verification label. click reads the cached
 * entities to choose where to go, and EventBus refresh events and returns from the verification
 * screen restart part of the chain.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ProfileMenuPresenter;
import com.ixtano.cargo.activity.ui.activity.AboutActivity;
import com.ixtano.cargo.activity.ui.activity.FeedBackActivity;
import com.ixtano.cargo.activity.ui.activity.HelpActivity;
import com.ixtano.cargo.activity.ui.activity.SoundSettingActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IProfileMenuView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class ProfileMenuActivity extends BaseActivity implements IProfileMenuView {
    @BindView(R.id.profile_menu_user_icon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.profile_menu_user_name)
    TextView tvUserName;
    @BindView(R.id.profile_menu_user_auth_status)
    TextView tvVerifyStatus;
    @BindView(R.id.profile_menu_user_balance)
    TextView tvBalance;
    @BindView(R.id.profile_menu_user_order_count)
    TextView tvOrderCount;
    @BindView(R.id.profile_menu_user_goods)
    TextView tvGoods;

    /**
     * Set by each usable profile response. initUserData reads it, and the avatar click reads it to
     * decide whether a zoom view can open.
     */
    private UserEntity userEntity;
    private UserAccountEntity accountEntity;
    /**
     * Holds the last company detail whose validate field was non-null; a later response without it
     * leaves this value in place. It stays null until the first such response, and while null an
     * auth-status tap takes the plain verification path with no extras.
     */
    private CompanyEntity companyEntity;

    private int isSigned;

    @Override
    public BasePresenter getPresenter() {
        return new ProfileMenuPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_profile_menu;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers run
        // only while this screen exists.
        EventBus.getDefault().register(this);
        // Closed by responseGetCompanyDetail on the normal path, or by responseGetUserProfile when
        // the profile is unusable. A presenter call must answer before the dialog goes away.
        showLoadingDialog();
        ((ProfileMenuPresenter) mPresenter).getUserProfile();
    }

    /**
     * Fills the avatar and balance from the cached profile; a missing avatar or account leaves the
     * views as they were. A company avatar loaded later in responseGetCompanyDetail can replace
     * this image.
     */
    private void initUserData() {
        if (userEntity != null && userEntity.avatar != null) {
            FrescoUtil.loadUrl(userEntity.avatar, ivUserIcon);
        }
        if (accountEntity != null) {
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
        }
    }

    @OnClick({R.id.back_btn, R.id.profile_menu_user_icon, R.id.profile_menu_delivery_order_btn, R.id.profile_menu_shop_btn,
            R.id.profile_menu_notification_btn, R.id.profile_menu_user_order_count_rellay,
            R.id.profile_menu_help_btn, R.id.profile_menu_feedback_btn, R.id.profile_menu_about_btn,
            R.id.profile_menu_user_balance_rellay, R.id.profile_menu_user_goods_rellay, R.id.profile_menu_user_auth_status, R.id.profile_menu_sound_btn})
    public void click(View view) {
        // One handler serves every id in the @OnClick list. The request codes 100 to 600 given to
        // startActivityForResult come back to onActivityResult, where only 500 and 600 trigger any
        // action.
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.profile_menu_notification_btn) {
            startActivity(getIntent(UserOrderListActivity.class));
        } else if (id == R.id.profile_menu_delivery_order_btn) {
            Intent intent = getIntent(UserProfileActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.profile_menu_shop_btn) {
            Intent intent = getIntent(UserShopOrderActivity.class);
            startActivity(intent);
        } else if (id == R.id.profile_menu_user_order_count_rellay) {
            Intent intent = getIntent(UserDepositActivity.class);
            startActivityForResult(intent, 200);
        } else if (id == R.id.profile_menu_help_btn) {
            startActivity(getIntent(HelpActivity.class));
        } else if (id == R.id.profile_menu_feedback_btn) {
            startActivity(getIntent(FeedBackActivity.class));
        } else if (id == R.id.profile_menu_about_btn) {
            Intent intent = getIntent(AboutActivity.class);
            startActivity(intent);
        } else if (id == R.id.profile_menu_user_balance_rellay) {
            Intent intent = getIntent(UserWalletActivity.class);
            startActivityForResult(intent, 300);
        } else if (id == R.id.profile_menu_user_auth_status) {
            // With a known company, the verification screen opens only when the user or company
            // status still fails CommonUtil's checks. If both pass, intent stays null and the tap
            // does nothing. Without a known company the screen opens with no extras.
            Intent intent = null;
            if (companyEntity != null && companyEntity.validate != null) {
                if (!CommonUtil.verifyUserStatus(companyEntity)) {
                    intent = getIntent(VerifyUserDetail1Activity.class);
                } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {
                    intent = getIntent(VerifyUserDetail1Activity.class);
                }
                if (intent != null) {
                    // The id, type 2 and company extras are added only when the company has a
                    // non-empty id. A company without one opens the same screen as a first-time
                    // verification.
                    if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                        intent.putExtra("id", companyEntity.id);
                        intent.putExtra("type", 2);
                        intent.putExtra("company", companyEntity);
                    }
                    startActivityForResult(intent, 500);
                }
            } else {
                intent = getIntent(VerifyUserDetail1Activity.class);
                startActivityForResult(intent, 500);
            }

        } else if (id == R.id.profile_menu_user_goods_rellay) {
            Intent intent = getIntent(UserPointMenuActivity.class);
            startActivityForResult(intent, 600);
        } else if (id == R.id.profile_menu_user_icon) {
            // Opens the zoom view only when an avatar URL is known, and passes it as the "path"
            // extra.
            if (userEntity != null && !StringUtil.isNullOrEmpty(userEntity.avatar)) {
                Intent intent = getIntent(ZoomImageActivity.class);
                intent.putExtra("path", userEntity.avatar);
                startActivity(intent);
            }
        } else if (id == R.id.profile_menu_sound_btn) {
            Intent intent = getIntent(SoundSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity entity) {
        // A response without detail counts as an error: the dialog closes and the company request
        // is skipped, so the name and label keep their layout values.
        if (entity != null && entity.detail != null) {
            userEntity = entity.detail;
            accountEntity = entity.account;
            isSigned = entity.isSigned;
            // After the profile is cached, the company detail request continues the chain, and its
            // callback closes the dialog.
            initUserData();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        } else {
            hideLoadingDialog();
            ToastUtil.showToast("用户信息错误");
        }
    }

    @Override
    public void responseGetCompanyDetail(CompanyEntity response) {
        // Closes the dialog for every outcome, because this is the last step of each loading chain
        // started here.
        hideLoadingDialog();
        if (response != null && response.validate != null) {
            companyEntity = response;
            tvUserName.setText(response.name);
            // Status 1 shows the verified label, disables it and prefers the company avatar.
            // Status 0 shows the pending label. Any other value, or a response lacking validate,
            // shows the unverified label.
            if (response.status == 1) {
                tvVerifyStatus.setText("已认证");
                // A disabled view does not pass taps to its click listener, so once the user is
                // verified the label no longer opens the verification flow.
                tvVerifyStatus.setEnabled(false);
                if (!StringUtil.isNullOrEmpty(response.avatarFile)) {
                    FrescoUtil.loadUrl(response.avatarFile, ivUserIcon);
                }
            } else if (response.status == 0) {
                tvVerifyStatus.setText("审核中");
            } else {
                tvVerifyStatus.setText("未认证");
            }
        } else {
            tvVerifyStatus.setText("未认证");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 100, 200, 300 and 400 return with no refresh.
        if (requestCode == 100 || requestCode == 200 || requestCode == 300
                || requestCode == 400) {
            // nothing to refresh for these requests
        } else if (requestCode == 500) {
            // A return from verification (500) reloads only the company detail, whatever the
            // result code, so the label shows any new submission.
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        } else if (requestCode == 600) {
            // RESULT_OK from the points screen (600) closes this menu as well.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Only type 3 reloads the company detail; other
     * types are ignored.
     */
    public void onEventMainThread(RefreshCompanyDetailEntity entity) {
        if (entity.type == 3) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        }
    }

    public void onEventMainThread(RefreshAccountDetailEntity entity) {
        // Type 4 reloads the whole chain, profile then company, so the balance and avatar refresh
        // too.
        if (entity.type == 4) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getUserProfile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
