/*
 * Shows the signed-in user's profile menu and sends taps to other screens. When the tab becomes
 * visible the presenter loads the user profile; responseGetUserProfile stores user and account
 * data, fills the avatar and figures, then asks for the company detail. responseGetCompanyDetail
 * hides the loading dialog and sets the name, the verification text and maybe the company avatar.
 * Returning from verification or an EventBus refresh event reruns part of this chain, and the
 * three entity fields keep the last good responses for the click handler.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.ixtano.cargo.activity.ui.activity.user.UserDepositActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserDriverActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserFollowDriverActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointMenuActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserShopOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserWalletActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.impl.IProfileMenuView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;

import de.greenrobot.event.EventBus;

/**
 * Tab 4, "我的": the profile menu of the main screen. Each time the tab shows, the user profile and
 * then the company detail are loaded; each row opens its own screen.
 */
public class MainUserFragment extends BaseFragment implements IProfileMenuView {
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

    private UserEntity userEntity;
    private UserAccountEntity accountEntity;
    private CompanyEntity companyEntity;

    /**
     * Returns a new presenter on each call; the casts of mPresenter below expect this type.
     */
    @Override
    public BasePresenter getPresenter() {
        return new ProfileMenuPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; EventBus delivers the onEventMainThread methods
        // below on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on every switch to this tab, so the data reloads each time; no loading dialog is shown
     * for it.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            ((ProfileMenuPresenter) mPresenter).getUserProfile();
        }
    }

    private void initUserData() {
        // Only a non-null user avatar is loaded here; a verified company's avatar may replace it
        // later.
        if (userEntity != null && userEntity.avatar != null) {
            FrescoUtil.loadUrl(userEntity.avatar, ivUserIcon);
        }
        if (accountEntity != null) {
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
            // The order-count view shows the account margin, and tvGoods the points, each with two
            // decimals.
            tvOrderCount.setText(StringUtil.getFormattedDouble(accountEntity.margin, 2));
            tvGoods.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
        }
    }

    @OnClick({R.id.profile_menu_user_icon, R.id.profile_menu_delivery_order_btn, R.id.profile_menu_shop_btn,
            R.id.profile_menu_notification_btn, R.id.profile_menu_user_order_count_rellay,
            R.id.profile_menu_help_btn, R.id.profile_menu_feedback_btn, R.id.profile_menu_about_btn,
            R.id.profile_menu_user_balance_rellay, R.id.profile_menu_user_goods_rellay, R.id.profile_menu_user_auth_status, R.id.profile_menu_sound_btn,
            R.id.profile_menu_driver_btn, R.id.profile_menu_follow_driver_btn})
    public void click(View view) {
        int id = view.getId();
        // Each id maps to one screen as written; for instance the notification button opens
        // UserOrderListActivity.
        if (id == R.id.profile_menu_notification_btn) {
            startActivity(getIntent(UserOrderListActivity.class));
        } else if (id == R.id.profile_menu_delivery_order_btn) {
            startActivity(getIntent(UserProfileActivity.class));
        } else if (id == R.id.profile_menu_shop_btn) {
            startActivity(getIntent(UserShopOrderActivity.class));
        } else if (id == R.id.profile_menu_user_order_count_rellay) {
            startActivity(getIntent(UserDepositActivity.class));
        } else if (id == R.id.profile_menu_help_btn) {
            startActivity(getIntent(HelpActivity.class));
        } else if (id == R.id.profile_menu_feedback_btn) {
            startActivity(getIntent(FeedBackActivity.class));
        } else if (id == R.id.profile_menu_about_btn) {
            startActivity(getIntent(AboutActivity.class));
        } else if (id == R.id.profile_menu_user_balance_rellay) {
            startActivity(getIntent(UserWalletActivity.class));
        } else if (id == R.id.profile_menu_user_auth_status) {
            // As in the profile menu: opens verification unless both checks already pass.
            Intent intent = null;
            // Company loaded and both checks true: intent stays null and nothing opens. Either
            // check false: the verification screen opens, with id, type 2 and the company when an
            // id exists. No company data yet: a plain verification screen.
            if (companyEntity != null && companyEntity.validate != null) {
                if (!CommonUtil.verifyUserStatus(companyEntity) || !CommonUtil.verifyCompanyStatus(companyEntity)) {
                    intent = getIntent(VerifyUserDetail1Activity.class);
                    if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                        intent.putExtra("id", companyEntity.id);
                        intent.putExtra("type", 2);
                        intent.putExtra("company", companyEntity);
                    }
                }
            } else {
                intent = getIntent(VerifyUserDetail1Activity.class);
            }
            if (intent != null) {
                // Request code 500 is matched in onActivityResult to reload the company detail.
                startActivityForResult(intent, 500);
            }
        } else if (id == R.id.profile_menu_user_goods_rellay) {
            startActivity(getIntent(UserPointMenuActivity.class));
        } else if (id == R.id.profile_menu_user_icon) {
            // Zooms the user avatar even when a company avatar is on show; nothing happens when it
            // is empty.
            if (userEntity != null && !StringUtil.isNullOrEmpty(userEntity.avatar)) {
                Intent intent = getIntent(ZoomImageActivity.class);
                intent.putExtra("path", userEntity.avatar);
                startActivity(intent);
            }
        } else if (id == R.id.profile_menu_sound_btn) {
            startActivity(getIntent(SoundSettingActivity.class));
        } else if (id == R.id.profile_menu_driver_btn) {
            startActivity(getIntent(UserDriverActivity.class));
        } else if (id == R.id.profile_menu_follow_driver_btn) {
            startActivity(getIntent(UserFollowDriverActivity.class));
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity entity) {
        // On failure the company detail is not requested, and earlier data stays on screen.
        if (entity != null && entity.detail != null) {
            userEntity = entity.detail;
            accountEntity = entity.account;
            initUserData();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        } else {
            hideLoadingDialog();
            ToastUtil.showToast("用户信息错误");
        }
    }

    @Override
    public void responseGetCompanyDetail(CompanyEntity response) {
        hideLoadingDialog();
        if (response != null && response.validate != null) {
            companyEntity = response;
            tvUserName.setText(response.name);
            // Status 1 shows verified, 0 under review, and any other value not verified.
            if (response.status == 1) {
                tvVerifyStatus.setText("已认证");
                // A disabled view gets no clicks, so a verified user cannot reopen verification
                // from this row.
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
            // companyEntity keeps its previous value here; only the text changes.
            tvVerifyStatus.setText("未认证");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verification status may have changed.
        if (requestCode == 500) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        }
    }

    public void onEventMainThread(RefreshCompanyDetailEntity entity) {
        // Other types are ignored.
        if (entity.type == 3) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        }
    }

    public void onEventMainThread(RefreshAccountDetailEntity entity) {
        // Reloading the profile also reloads the company detail through responseGetUserProfile.
        if (entity.type == 4) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getUserProfile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in bindView, so this fragment gets no events once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
