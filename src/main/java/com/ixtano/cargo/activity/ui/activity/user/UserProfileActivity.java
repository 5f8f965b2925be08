/*
 * Shows the signed-in user's profile and the review state of their company verification, and lets
 * them edit those details, change password or log out. Loading is chained: bindView asks the
 * presenter for the user profile, responseGetUserProfile fills the user rows and asks for the
 * company detail, and responseGetCompanyDetail closes the loading dialog and draws the
 * verification rows. The userEntity and companyEntity fields hold the latest results that the
 * click handlers pass on. Edit screens started with request code 500 trigger a fresh company fetch
 * on success, as does a RefreshCompanyDetailEntity event of type 3.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserProfilePresenter;
import com.ixtano.cargo.activity.ui.activity.UpdatePhoneActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserProfileView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class UserProfileActivity extends BaseActivity implements IUserProfileView {

    @BindView(R.id.delivery_order_detail_publish_issuer_icon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.user_profile_user_area)
    TextView tvUserArea;
    @BindView(R.id.user_profile_user_name)
    TextView tvUserName;
    @BindView(R.id.user_profile_user_phone)
    TextView tvUserPhone;
    //公司信息
    @BindView(R.id.user_profile_company_name)
    TextView tvCompanyName;
    @BindView(R.id.user_profile_company_lisenceno)
    TextView tvCompanyLisenceNo;
    @BindView(R.id.user_profile_company_lisenceFile)
    TextView tvCompanyLisenceFile;
    @BindView(R.id.user_profile_idcard_photo)
    TextView tvIdcardPhoto;
    @BindView(R.id.user_profile_user_idcard)
    TextView tvUserIdCard;
    @BindView(R.id.user_profile_icon_status)
    TextView tvUserIconStatus;
    //点击区域
    @BindView(R.id.user_profile_user_idcard_rellay)
    RelativeLayout rellayIdcard;
    @BindView(R.id.user_profile_user_name_rellay)
    RelativeLayout rellayUserName;
    @BindView(R.id.delivery_order_detail_publish_issuer_icon_rellay)
    RelativeLayout rellayUserIcon;
    @BindView(R.id.user_profile_company_name_rellay)
    RelativeLayout rellayCompanyName;
    @BindView(R.id.user_profile_company_lisenceno_rellay)
    RelativeLayout rellayCompanyLisenceNo;
    @BindView(R.id.user_profile_idcard_photo_rellay)
    RelativeLayout rellayIdcardPhoto;
    @BindView(R.id.user_profile_company_lisenceFile_rellay)
    RelativeLayout rellayCompanyLisenceFile;
    @BindView(R.id.user_profile_verify_rellay)
    RelativeLayout rellayUserVerify;
    @BindView(R.id.user_company_detail_linlay)
    LinearLayout linlayCompanyDetail;

    /**
     * Last user record from responseGetUserProfile; stays null until the first successful profile
     * response.
     */
    private UserEntity userEntity;
    /**
     * Last company record from responseGetCompanyDetail; the edit rows pass it as the "company"
     * extra, so it can still be null if a row is tapped before the detail arrives.
     */
    private CompanyEntity companyEntity;

    /**
     * The casts to UserProfilePresenter on mPresenter throughout this class depend on this
     * returning that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return new UserProfilePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEventMainThread only gets events
        // while this screen exists.
        EventBus.getDefault().register(this);
        // The dialog stays up across both requests; it is hidden in responseGetCompanyDetail, or
        // earlier in responseGetUserProfile if the profile is bad.
        showLoadingDialog();
        ((UserProfilePresenter) mPresenter).getUserProfile();
    }

    /**
     * Fills the basic user rows; the name row may be overwritten later by initCompanyData
     * according to the ID card review status.
     */
    private void initUserData() {
        if (userEntity != null) {
            // The phone is shown through StringUtil's masking, not as stored.
            tvUserPhone.setText(StringUtil.getMaskPhoneStr(userEntity.phone));
            tvUserName.setText(userEntity.niceName);
            // A missing area leaves the area text as it was.
            if (userEntity.area != null)
                tvUserArea.setText(userEntity.area.areaName);
            // An empty avatar URL skips loading and keeps whatever image the view already shows.
            if (!StringUtil.isNullOrEmpty(userEntity.avatar)) {
                FrescoUtil.loadUrl(userEntity.avatar, ivUserIcon);
            }
        }
    }

    /**
     * Each verified field is handled the same way: status "-1" shows the rejection text in red and
     * enables its row for editing; "0" with an empty msg shows a prompt to submit and enables the
     * row; "0" with a msg shows "under review"; any other status shows the stored value or
     * "passed".
     */
    private void initCompanyData() {
        // Resets every edit row to disabled first, so a row enabled by an earlier rejected or
        // empty state does not stay tappable after a refresh that shows it in review.
        initDefaultView();
        // Without validation data no field rows are drawn; only the verify entry is shown.
        if (companyEntity != null && companyEntity.validate != null) {
            linlayCompanyDetail.setVisibility(View.VISIBLE);
            if (companyEntity.validate.licenseNo.status.equals("-1")) {
                tvCompanyLisenceNo.setText("审核未通过");
                tvCompanyLisenceNo.setTextColor(getResources().getColor(R.color.red_e1));
                rellayCompanyLisenceNo.setEnabled(true);
            } else if (companyEntity.validate.licenseNo.status.equals("0")) {
                if (companyEntity.validate.licenseNo.msg.equals("")) {
                    tvCompanyLisenceNo.setText("请填写认证营业执照编号");
                    rellayCompanyLisenceNo.setEnabled(true);
                } else {
                    tvCompanyLisenceNo.setText("审核中");
                }
            } else {
                tvCompanyLisenceNo.setText(companyEntity.licenseNo);
            }
            if (companyEntity.validate.name.status.equals("-1")) {
                rellayCompanyName.setEnabled(true);
                tvCompanyName.setText("审核未通过");
                tvCompanyName.setTextColor(getResources().getColor(R.color.red_e1));
            } else if (companyEntity.validate.name.status.equals("0")) {
                if (companyEntity.validate.name.msg.equals("")) {
                    tvCompanyName.setText("请填写认证真实姓名");
                    rellayCompanyName.setEnabled(true);
                } else {
                    tvCompanyName.setText("审核中");
                }
            } else {
                tvCompanyName.setText(companyEntity.name);
            }
            if (companyEntity.validate.licenseFile.status.equals("-1")) {
                tvCompanyLisenceFile.setText("审核未通过");
                tvCompanyLisenceFile.setTextColor(getResources().getColor(R.color.red_e1));
                rellayCompanyLisenceFile.setEnabled(true);
            } else if (companyEntity.validate.licenseFile.status.equals("0")) {
                if (companyEntity.validate.licenseFile.msg.equals("")) {
                    tvCompanyLisenceFile.setText("请提交认证营业执照照片");
                    rellayCompanyLisenceFile.setEnabled(true);
                } else {
                    tvCompanyLisenceFile.setText("审核中");
                }
            } else {
                tvCompanyLisenceFile.setText("审核通过");
            }
            // The two ID card photo states are checked as a pair. Example: front "1" with back "0"
            // matches neither combined branch and falls through to the rejected state.
            if (companyEntity.validate.posidCardFile.status.equals("1") && companyEntity.validate.antiidCardFile.status.equals("1")) {
                tvIdcardPhoto.setText("审核通过");
            } else if (companyEntity.validate.posidCardFile.status.equals("0") && companyEntity.validate.antiidCardFile.status.equals("0")) {
                // Either side lacking a msg is enough to show the submit prompt.
                if (companyEntity.validate.posidCardFile.msg.equals("") || companyEntity.validate.antiidCardFile.msg.equals("")) {
                    tvIdcardPhoto.setText("请提交认证身份证照片");
                    rellayIdcardPhoto.setEnabled(true);
                } else {
                    tvIdcardPhoto.setText("审核中");
                }
            } else {
                tvIdcardPhoto.setText("审核未通过");
                tvIdcardPhoto.setTextColor(getResources().getColor(R.color.red_e1));
                rellayIdcardPhoto.setEnabled(true);
            }
            // The ID card status also drives the name row, replacing the nickname that
            // initUserData set.
            if (companyEntity.validate.idCard.status.equals("-1")) {
                tvUserIdCard.setText("审核未通过");
                tvUserIdCard.setTextColor(getResources().getColor(R.color.red_e1));

                // On rejection both the ID card and name rows become editable.
                tvUserName.setText("审核未通过");
                tvUserName.setTextColor(getResources().getColor(R.color.red_e1));

                rellayUserName.setEnabled(true);

                rellayIdcard.setEnabled(true);
            } else if (companyEntity.validate.idCard.status.equals("0")) {
                if (companyEntity.validate.idCard.msg.equals("")) {
                    tvUserIdCard.setText("请填写认证身份证号");
                    rellayIdcard.setEnabled(true);
                } else {
                    tvUserIdCard.setText("审核中");
                    tvUserName.setText("审核中");
                }
            } else {
                // Once reviewed, the name row shows the company contact name instead of the
                // nickname.
                tvUserIdCard.setText(companyEntity.idCard);
                tvUserName.setText(companyEntity.contactName);
            }
            // The avatar status label is shown only for states "-1" and "0" and hidden for any
            // other.
            if (companyEntity.validate.avatarFile.status.equals("-1")) {
                tvUserIconStatus.setVisibility(View.VISIBLE);
                rellayUserIcon.setEnabled(true);
                tvUserIconStatus.setText("审核未通过");
                tvUserIconStatus.setTextColor(getResources().getColor(R.color.red_e1));
            } else if (companyEntity.validate.avatarFile.status.equals("0")) {
                if (companyEntity.validate.avatarFile.msg.equals("")) {
                    tvUserIconStatus.setText("请提交认证真实头像");
                    tvUserIconStatus.setVisibility(View.VISIBLE);
                    rellayUserIcon.setEnabled(true);
                } else {
                    tvUserIconStatus.setVisibility(View.VISIBLE);
                    tvUserIconStatus.setText("审核中");
                }
            } else {
                // Hides the label so a status shown by an earlier refresh does not linger.
                tvUserIconStatus.setVisibility(View.GONE);
            }
        } else {
            // No company or no validation data: offer the verify entry instead.
            rellayUserVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables every edit row and hides the verify entry; initCompanyData then enables only the
     * rows its statuses call for.
     */
    private void initDefaultView() {
        rellayCompanyLisenceNo.setEnabled(false);

        rellayIdcardPhoto.setEnabled(false);

        rellayCompanyName.setEnabled(false);

        rellayIdcard.setEnabled(false);

        rellayCompanyLisenceFile.setEnabled(false);

        rellayUserVerify.setVisibility(View.GONE);

        rellayUserName.setEnabled(false);

        rellayUserIcon.setEnabled(false);

        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvUserName.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * One handler for all tappable rows and buttons on this screen; each listed ID must have a
     * matching case to do anything.
     */
    @OnClick({R.id.back_btn, R.id.logout_btn, R.id.user_profile_user_area_rellay, R.id.user_profile_user_address_rellay,
            R.id.user_profile_user_idcard_rellay, R.id.user_profile_user_name_rellay, R.id.user_profile_idcard_photo_rellay,
            R.id.user_profile_company_lisenceno_rellay, R.id.user_profile_company_lisenceFile_rellay, R.id.user_profile_verify_btn,
            R.id.user_profile_company_name_rellay, R.id.delivery_order_detail_publish_issuer_icon_rellay,
            R.id.user_profile_update_pwd})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.logout_btn:
                // The dialog is hidden in responseLogout.
                showLoadingDialog();
                ((UserProfilePresenter) mPresenter).logout();
                break;
            case R.id.back_btn:
                finish();
                break;
            // Most edit rows open the same verify screen with type 2 and the current company;
            // request code 500 makes a RESULT_OK return reload the company detail in
            // onActivityResult.
            case R.id.user_profile_user_name_rellay:
                Intent intne5 = getIntent(VerifyUserDetail1Activity.class);
                intne5.putExtra("type", 2);
                intne5.putExtra("company", companyEntity);
                startActivityForResult(intne5, 500);
                break;
            case R.id.user_profile_user_address_rellay:
                startActivity(getIntent(UpdatePhoneActivity.class));
                break;
            // Started without a result callback, so returning from here does not refresh this
            // screen; the id, type 3 and company extras are added only when the company has a
            // non-empty id.
            case R.id.user_profile_user_area_rellay://修改所在区域
                Intent intent3 = getIntent(VerifyUserDetail1Activity.class);
                if (companyEntity != null && !StringUtil.isNullOrEmpty(companyEntity.id)) {
                    intent3.putExtra("id", companyEntity.id);
                    intent3.putExtra("type", 3);
                    intent3.putExtra("company", companyEntity);
                }
                startActivity(intent3);
                break;
            case R.id.user_profile_update_pwd:
                startActivity(getIntent(UserUpdatePwdActivity.class));
                break;
            case R.id.user_profile_company_name_rellay://编辑营业执照
                Intent intents = getIntent(VerifyUserDetail1Activity.class);
                intents.putExtra("type", 2);
                intents.putExtra("company", companyEntity);
                startActivityForResult(intents, 500);
                break;
            case R.id.user_profile_company_lisenceno_rellay://编辑营业执照
                Intent intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_company_lisenceFile_rellay://编辑营业执照照片
                Intent intent1 = getIntent(VerifyUserDetail1Activity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("company", companyEntity);
                startActivityForResult(intent1, 500);
                break;
            case R.id.user_profile_idcard_photo_rellay://编辑身份证照片
                Intent intent2 = getIntent(VerifyUserDetail1Activity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("company", companyEntity);
                startActivityForResult(intent2, 500);
                break;
            case R.id.delivery_order_detail_publish_issuer_icon_rellay:
                Intent intent4 = getIntent(VerifyUserDetail1Activity.class);
                intent4.putExtra("type", 2);
                intent4.putExtra("company", companyEntity);
                startActivityForResult(intent4, 500);
                break;
            case R.id.user_profile_user_idcard_rellay://编辑身份证号
                Intent intent5 = getIntent(VerifyUserDetail1Activity.class);
                intent5.putExtra("type", 2);
                intent5.putExtra("company", companyEntity);
                startActivityForResult(intent5, 500);
                break;
            // Opens verification only when something is still incomplete; if both CommonUtil
            // checks pass, intent6 stays null and the tap does nothing.
            case R.id.user_profile_verify_btn:
                Intent intent6 = null;
                // No company or validation yet: start verification with no extras.
                if (companyEntity == null || companyEntity.validate == null) {
                    startActivityForResult(getIntent(VerifyUserDetail1Activity.class), 500);
                    return;
                }
                // The user check runs first; the company check is reached only when the user check
                // passes.
                if (!CommonUtil.verifyUserStatus(companyEntity)) {
                    intent6 = getIntent(VerifyUserDetail1Activity.class);
                } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {
                    intent6 = getIntent(VerifyUserDetail1Activity.class);
                }
                if (intent6 != null) {
                    // The id, type and company extras are sent only when the company has a
                    // non-empty id; otherwise the screen starts without them.
                    if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                        intent6.putExtra("id", companyEntity.id);
                        intent6.putExtra("type", 2);
                        intent6.putExtra("company", companyEntity);
                    }
                    startActivityForResult(intent6, 500);
                }
                break;
        }
    }

    /**
     * A null response or missing detail ends the chain here with an error toast; otherwise the
     * company request is sent before the user rows are drawn.
     */
    @Override
    public void responseGetUserProfile(UserDetailEntity userDetailEntity) {
        if (userDetailEntity == null || userDetailEntity.detail == null) {
            hideLoadingDialog();
            ToastUtil.showToast("用户信息错误");
            return;
        }
        ((UserProfilePresenter) mPresenter).getCompanyDetail();
        userEntity = userDetailEntity.detail;
        initUserData();
    }

    /**
     * A null result just closes the dialog; a non-null result reloads the profile, which in turn
     * reloads the company detail and hides the dialog at the end of that chain.
     */
    @Override
    public void responseUpdateUserProfile(UserEntity userDetailEntity) {
        if (userDetailEntity == null) {
            hideLoadingDialog();
            return;
        }
        ((UserProfilePresenter) mPresenter).getUserProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 500 comes from the edit rows and the verify button; only RESULT_OK reloads, so a
        // cancelled edit leaves the screen as it was.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((UserProfilePresenter) mPresenter).getCompanyDetail();
            }
        } else if (requestCode == 100) { // 修改地址回调
            if (resultCode == RESULT_OK) {
                // JSONObject.quote adds the surrounding quotes and escapes the text, so an address
                // such as a"b becomes {"address":"a\"b"}.
                String address = data.getStringExtra("address");
                if (!StringUtil.isNullOrEmpty(address)) {
                    showLoadingDialog();
                    ((UserProfilePresenter) mPresenter).updateUserProfile("{\"address\":" + JSONObject.quote(address) + "}");
                }
            }
        } else if (requestCode == 200) {//修改区域
            if (resultCode == RESULT_OK) {
                // The area code is inserted between literal quotes; for code 110000 the body is
                // {"areaCode":"110000"}.
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                if (areaTreeEntity != null) {
                    showLoadingDialog();
                    ((UserProfilePresenter) mPresenter).updateUserProfile("{\"areaCode\":\"" + areaTreeEntity.areaCode + "\"}");
                }
            }
        }
    }

    /**
     * Last step of the load chain, so it always hides the dialog first.
     */
    @Override
    public void responseGetCompanyDetail(CompanyEntity companyEntity) {
        hideLoadingDialog();
        // A null company means no verification data yet; the verify entry is shown and the
        // previous companyEntity is kept.
        if (companyEntity == null) {
            rellayUserVerify.setVisibility(View.VISIBLE);
            return;
        }
        this.companyEntity = companyEntity;
        initCompanyData();
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, which makes the view
     * updates here safe to run.
     */
    public void onEventMainThread(RefreshCompanyDetailEntity event) {
        // Only type 3 triggers a reload; other types are ignored.
        if (event.type == 3) {//修改信息
            showLoadingDialog();
            ((UserProfilePresenter) mPresenter).getCompanyDetail();
        }
    }

    @Override
    public void responseLogout(ResponseEntity result) {
        hideLoadingDialog();
        if (result == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // Either an "info" category or code "40001" clears the stored login and returns home; any
        // other result shows the server message and keeps the user signed in.
        if (result.category.equals("info")) {
            UserSp.sharedInstance().userLogout();
            CommonUtil.jumpToHome(mActivity, 0);
        } else if (result.code.equals("40001")) {
            UserSp.sharedInstance().userLogout();
            CommonUtil.jumpToHome(mActivity, 0);
        } else {
            ToastUtil.showToast(result.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindView so EventBus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_profile;
    }
}
