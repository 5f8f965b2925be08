/*
 * Collects a company's verification details (an avatar, four document images, company name,
 * abbreviation and contact phone) and submits them through VerifyUserDetail1Presenter. Each image
 * slot opens SelectImageActivity with its own request code (100, 200, 300, 500 or 600). On a
 * RESULT_OK return, the file at one fixed crop path is uploaded under that same code, and
 * responseUploadImage stores the returned gallery id in companyEntity and shows the picture. When
 * a company record with review results is passed in, initDriverData fills the form, keeps the
 * files that passed review and unlocks only the rejected slots. The commit button validates the
 * form, builds a separate CompanyEntity and serializes it with a filter that drops blank values,
 * and responseRequestCommit closes the screen on success.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.VerifyUserDetail1Presenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail1View;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements IVerifyUserDetail1View so the presenter can call back into responseUploadImage and
 * responseRequestCommit after its requests finish.
 */
public class VerifyUserDetail1Activity extends BaseActivity implements IVerifyUserDetail1View {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.verify_user_detail_card1_btn)
    ImageButton btnCard1;
    @BindView(R.id.verify_user_detail_card1_image)
    SimpleDraweeView ivCard1;
    @BindView(R.id.verify_user_detail_card2_btn)
    ImageButton btnCard2;
    @BindView(R.id.verify_user_detail_card2_image)
    SimpleDraweeView ivCard2;
    @BindView(R.id.verify_user_detail_card3_btn)
    ImageButton btnCard3;
    @BindView(R.id.verify_user_detail_card3_image)
    SimpleDraweeView ivCard3;
    @BindView(R.id.verify_user_detail_card4_btn)
    ImageButton btnCard4;
    @BindView(R.id.verify_user_detail_card4_image)
    SimpleDraweeView ivCard4;
    @BindView(R.id.verify_user_detail_company_name)
    EditText etCompanyName;
    @BindView(R.id.verify_user_detail_phone)
    EditText etUserPhone;
    @BindView(R.id.verify_company_detail_card1_failed_text)
    TextView tvCard1Failed;
    @BindView(R.id.verify_company_detail_card2_failed_text)
    TextView tvCard2Failed;
    @BindView(R.id.verify_company_detail_card3_failed_text)
    TextView tvCard3Failed;
    @BindView(R.id.verify_company_detail_card4_failed_text)
    TextView tvCard4Failed;
    @BindView(R.id.verify_user_detail_icon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.verify_user_detail_company_jiancheng)
    EditText jiancheng;
    /**
     * Company id sent with the commit. It comes from the "id" extra, but getIntentValue replaces
     * it with the passed record's id when type is 2 or more.
     */
    private String companyId;
    /**
     * Mode read from the "type" extra, defaulting to 0. At 2 or more a passed record is loaded, at
     * exactly 2 only the items not yet approved are resent, and at 3 the commit button does
     * nothing.
     */
    private int type;
    /**
     * Working set of the image ids the form currently holds. Uploads fill it, and initDriverData
     * fills it for items whose review status is neither "-1" nor "0". requestNextPage validates
     * these fields and copies them into the commit.
     */
    private CompanyEntity companyEntity;
    /**
     * Record passed in the "company" extra. It is read only when type is at least 2 and is null
     * otherwise.
     */
    private CompanyEntity companyInfoEntity;
    /**
     * When 1, going back opens MainActivity instead of returning to the previous screen.
     */
    private int isLogin;

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_user_detail1;
    }

    @Override
    public BasePresenter getPresenter() {
        return new VerifyUserDetail1Presenter();
    }

    @Override
    public void getIntentValue() {
        companyId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        isLogin = getIntent().getIntExtra("isLogin", 0);
        // The "company" extra is read only for types 2 and up, and its id overrides the "id" extra
        // so the commit targets that record.
        if (type >= 2) {
            companyInfoEntity = (CompanyEntity) getIntent().getSerializableExtra("company");
            if (companyInfoEntity != null) {
                companyId = companyInfoEntity.id;
            }
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        companyEntity = new CompanyEntity();
        // initDriverData reads validate and the status fields under it, so the prefill runs only
        // when a review result exists. Otherwise only the stored phone of a logged-in user is
        // filled in.
        if (companyInfoEntity != null && type >= 2 && companyInfoEntity.validate != null) {
            initDriverData();
        } else if (UserSp.sharedInstance().isUserLogin() && !StringUtil.isNullOrEmpty(UserSp.sharedInstance().UserPhone)) {
            etUserPhone.setText(UserSp.sharedInstance().UserPhone);
        }
    }

    /**
     * Shows the passed record and, for each item, applies its review status to decide whether that
     * slot can be replaced and whether its existing file counts as already supplied.
     */
    private void initDriverData() {
        // Every slot starts disabled. Below, only items with status "-1" are re-enabled, so images
        // that are pending or approved cannot be replaced.
        initDefaultView();
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.avatarFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.avatarFile, ivUserIcon);
        }
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.posidCardFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.posidCardFile, ivCard1);
        }
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.antiidCardFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.antiidCardFile, ivCard2);
        }
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.licenseFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.licenseFile, ivCard3);
        }
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.industryLicensePhoto)) {
            FrescoUtil.loadUrl(companyInfoEntity.industryLicensePhotoUrl, ivCard4);
        }
        etCompanyName.setText(companyInfoEntity.name);
        // Status "-1" unlocks the slot and shows the server's message in red, "0" shows a pending
        // label and leaves the slot disabled, and any other status counts as approved, so the file
        // is copied into companyEntity. For example, status "0" leaves companyEntity.posidCardFile
        // null, so a commit stops at the card1 check.
        if (companyInfoEntity.validate.posidCardFile.status.equals("-1")) {
            btnCard1.setEnabled(true);
            tvCard1Failed.setVisibility(View.VISIBLE);
            if (!StringUtil.isNullOrEmpty(companyInfoEntity.validate.posidCardFile.msg)) {
                tvCard1Failed.setTextColor(getResources().getColor(R.color.red_e1));
                tvCard1Failed.setText(companyInfoEntity.validate.posidCardFile.msg);
            }
        } else if (companyInfoEntity.validate.posidCardFile.status.equals("0")) {
            tvCard1Failed.setText("审核中");
            tvCard1Failed.setVisibility(View.VISIBLE);
        } else {
            companyEntity.posidCardFile = companyInfoEntity.posidCardFile;
        }
        if (companyInfoEntity.validate.antiidCardFile.status.equals("-1")) {
            btnCard2.setEnabled(true);
            tvCard2Failed.setVisibility(View.VISIBLE);
            if (!StringUtil.isNullOrEmpty(companyInfoEntity.validate.antiidCardFile.msg)) {
                tvCard2Failed.setTextColor(getResources().getColor(R.color.red_e1));
                tvCard2Failed.setText(companyInfoEntity.validate.antiidCardFile.msg);
            }
        } else if (companyInfoEntity.validate.antiidCardFile.status.equals("0")) {
            tvCard2Failed.setText("审核中");
            tvCard2Failed.setVisibility(View.VISIBLE);
        } else {
            companyEntity.antiidCardFile = companyInfoEntity.antiidCardFile;
        }
        // The avatar has no failure label. "-1" only unlocks the icon, and "0" neither unlocks it
        // nor copies the file, so companyEntity.avatarFile stays empty.
        if (companyInfoEntity.validate.avatarFile.status.equals("-1")) {
            ivUserIcon.setEnabled(true);
        } else if (!companyInfoEntity.validate.avatarFile.status.equals("0")) {
            if (!StringUtil.isNullOrEmpty(companyInfoEntity.avatarFile)) {
                FrescoUtil.loadUrl(companyInfoEntity.avatarFile, ivUserIcon);
            }
            companyEntity.avatarFile = companyInfoEntity.avatarFile;
        }
        if (companyInfoEntity.validate.licenseFile.status.equals("-1")) {
            btnCard3.setEnabled(true);
            tvCard3Failed.setVisibility(View.VISIBLE);
            if (!StringUtil.isNullOrEmpty(companyInfoEntity.validate.licenseFile.msg)) {
                tvCard3Failed.setTextColor(getResources().getColor(R.color.red_e1));
                tvCard3Failed.setText(companyInfoEntity.validate.licenseFile.msg);
            }
        } else if (companyInfoEntity.validate.licenseFile.status.equals("0")) {
            tvCard3Failed.setText("审核中");
            tvCard3Failed.setVisibility(View.VISIBLE);
        } else {
            companyEntity.licenseFile = companyInfoEntity.licenseFile;
        }
        // The fourth document's review entry may be missing. In that case the slot stays disabled
        // and industryLicensePhoto is not copied into companyEntity.
        if (companyInfoEntity.validate.industryLicenseFile != null) {
            if (companyInfoEntity.validate.industryLicenseFile.status.equals("-1")) {
                btnCard4.setEnabled(true);
                tvCard4Failed.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(companyInfoEntity.validate.industryLicenseFile.msg)) {
                    tvCard4Failed.setTextColor(getResources().getColor(R.color.red_e1));
                    tvCard4Failed.setText(companyInfoEntity.validate.industryLicenseFile.msg);
                }
            } else if (companyInfoEntity.validate.industryLicenseFile.status.equals("0")) {
                tvCard4Failed.setText("审核中");
                tvCard4Failed.setVisibility(View.VISIBLE);
            } else {
                companyEntity.industryLicensePhoto = companyInfoEntity.industryLicensePhoto;
            }
        }
        // The abbreviation and phone are filled in whatever the review statuses are.
        jiancheng.setText(companyInfoEntity.abbreviation);
        etUserPhone.setText(companyInfoEntity.contactPhone);
    }

    private void initDefaultView() {
        btnCard1.setEnabled(false);
        btnCard2.setEnabled(false);
        btnCard3.setEnabled(false);
        btnCard4.setEnabled(false);
        ivUserIcon.setEnabled(false);
    }

    /**
     * Routes every clickable view. Each image slot passes its own request code, which
     * onActivityResult and responseUploadImage then use to tell the slots apart.
     */
    @OnClick({R.id.back_btn, R.id.verify_user_detail_card1_btn, R.id.verify_user_detail_card2_btn, R.id.commit_btn,
            R.id.verify_user_detail_icon, R.id.verify_user_detail_card3_btn, R.id.verify_user_detail_card4_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn: {
                onBackPressed();
                break;
            }
            case R.id.verify_user_detail_card1_btn: {
                startActivityForResult(getIntent(SelectImageActivity.class), 100);
                break;
            }
            case R.id.verify_user_detail_card2_btn: {
                startActivityForResult(getIntent(SelectImageActivity.class), 200);
                break;
            }
            case R.id.verify_user_detail_card3_btn: {
                startActivityForResult(getIntent(SelectImageActivity.class), 500);
                break;
            }
            case R.id.verify_user_detail_card4_btn: {
                startActivityForResult(getIntent(SelectImageActivity.class), 600);
                break;
            }
            case R.id.verify_user_detail_icon: {
                startActivityForResult(getIntent(SelectImageActivity.class), 300);
                break;
            }
            case R.id.commit_btn: {
                // Type 2 without a passed record stops here. requestNextPage depends on this
                // check, because for type 2 it reads companyInfoEntity.validate without checking
                // companyInfoEntity for null.
                if (type == 2 && companyInfoEntity == null) {
                    return;
                }
                // Type 3 never submits.
                if (type == 3) {
                    return;
                }
                requestNextPage();
                break;
            }
        }
    }


    /**
     * Checks the avatar, company name, phone and then the four document slots, in that order. At
     * the first one that is missing it shows a toast, moves focus or scrolls to it, and returns
     * without sending anything.
     */
    private void requestNextPage() {
        if (StringUtil.isNullOrEmpty(companyEntity.avatarFile)) {
            scrollView.scrollTo(0, 0);
            ToastUtil.showToast("请上传真实头像");
            return;
        }
        String companyName = etCompanyName.getText().toString();
        if (StringUtil.isNullOrEmpty(companyName)) {
            ToastUtil.showToast("请输入公司名称");
            etCompanyName.requestFocus();
            return;
        }
        String phone = etUserPhone.getText().toString();

        String abbreviation = jiancheng.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            etUserPhone.requestFocus();
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.posidCardFile)) {
            // Scrolls so the row of the missing slot sits at the top of the view.
            scrollView.scrollTo(0, findViewById(R.id.rl_card1).getTop());
            ToastUtil.showToast("请上传法人身份证正面照");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.antiidCardFile)) {
            scrollView.scrollTo(0, findViewById(R.id.rl_card2).getTop());
            ToastUtil.showToast("请上传法人身份证反面照");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.licenseFile)) {
            scrollView.scrollTo(0, findViewById(R.id.rl_card3).getTop());
            ToastUtil.showToast("请上传营业执照照片");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.industryLicensePhoto)) {
            scrollView.scrollTo(0, findViewById(R.id.rl_card4).getTop());
            ToastUtil.showToast("请上传开户许可证照片");
            return;
        }

        // A new entity is sent instead of companyEntity, so the fields left unset stay null and
        // the filter drops them from the JSON.
        CompanyEntity commitEntity = new CompanyEntity();
        // Example: with type 2, posidCardFile status "1" and licenseFile status "-1", the commit
        // leaves out posidCardFile but carries licenseFile together with the phone and name. In
        // this branch the phone and name travel only with licenseFile, and the abbreviation is not
        // set.
        if (type == 2 && companyInfoEntity.validate != null) {
            // Only resend items that have not been approved yet
            if (!companyInfoEntity.validate.posidCardFile.status.equals("1")) {
                commitEntity.posidCardFile = companyEntity.posidCardFile;
            }
            if (!companyInfoEntity.validate.antiidCardFile.status.equals("1")) {
                commitEntity.antiidCardFile = companyEntity.antiidCardFile;
            }
            if (!companyInfoEntity.validate.avatarFile.status.equals("1")) {
                commitEntity.avatarFile = companyEntity.avatarFile;
            }
            if (companyInfoEntity.validate.industryLicenseFile != null) {
                if (!companyInfoEntity.validate.industryLicenseFile.status.equals("1")) {
                    commitEntity.industryLicensePhoto = companyEntity.industryLicensePhoto;
                }
            }
            if (!companyInfoEntity.validate.licenseFile.status.equals("1")) {
                commitEntity.licenseFile = companyEntity.licenseFile;
                commitEntity.contactPhone = phone;
                commitEntity.name = companyName;
            }
        } else {
            // Every other case, including type 2 with no review result, sends all the fields
            // together with the abbreviation.
            commitEntity.contactPhone = phone;
            commitEntity.name = companyName;
            commitEntity.avatarFile = companyEntity.avatarFile;
            commitEntity.posidCardFile = companyEntity.posidCardFile;
            commitEntity.antiidCardFile = companyEntity.antiidCardFile;
            commitEntity.licenseFile = companyEntity.licenseFile;
            commitEntity.industryLicensePhoto = companyEntity.industryLicensePhoto;
            commitEntity.abbreviation = abbreviation;
        }
        // The id is attached only when one is known. An empty id would be dropped by the filter
        // anyway.
        if (!StringUtil.isNullOrEmpty(companyId)) {
            commitEntity.id = companyId;
        }
        // The presenter answers through responseRequestCommit.
        showLoadingDialog();
        ((VerifyUserDetail1Presenter) mPresenter).requestVerifyCommit(JSON.toJSONString(commitEntity, filter));
    }


    @Override
    public void responseUploadImage(int requestCode, GalleryEntity entity) {
        hideLoadingDialog();
        if (entity != null) {
            if (requestCode == 100) {
                companyEntity.posidCardFile = entity.id;
                FrescoUtil.loadUrl(entity.url, ivCard1);
                tvCard1Failed.setVisibility(View.GONE);
            } else if (requestCode == 200) {
                companyEntity.antiidCardFile = entity.id;
                FrescoUtil.loadUrl(entity.url, ivCard2);
                tvCard2Failed.setVisibility(View.GONE);
            } else if (requestCode == 300) {
                companyEntity.avatarFile = entity.id;
                FrescoUtil.loadUrl(entity.url, ivUserIcon);
            } else if (requestCode == 500) {
                companyEntity.licenseFile = entity.id;
                FrescoUtil.loadUrl(entity.url, ivCard3);
            } else if (requestCode == 600) {
                companyEntity.industryLicensePhoto = entity.id;
                FrescoUtil.loadUrl(entity.url, ivCard4);
            }
        }
    }

    @Override
    public void responseRequestCommit(ResponseEntity entity) {
        if (entity != null) {
            // Category "info" counts as success. RESULT_OK is set before going back so the caller
            // receives it, although with isLogin 1 onBackPressed opens MainActivity instead. Any
            // other category shows the server's message.
            if (entity.category.equals("info")) {
                setResult(RESULT_OK);
                onBackPressed();
            } else {
                ToastUtil.showToast(entity.message);
            }
        } else {
            // A null response gets a generic failure toast.
            ToastUtil.showToast("认证提交失败");
        }
    }


    /**
     * Each slot's code is passed through to uploadImage unchanged, and all the slots read the same
     * crop path. A pick returning anything other than RESULT_OK starts no upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(100, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(200, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(300, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 400) {
            // Code 400 finishes with RESULT_OK whatever the returned result code is.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(500, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 600) {
            if (resultCode == RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(600, FileUtil.getDataPath() + "camera/imageCrop");
            }
        }
    }

    // Leaves out null, empty and "0" values when serializing
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            // Applies to every property of commitEntity. An int field holding 0 prints as "0" and
            // is left out, an empty string is left out, and a value such as "12" is kept.
            if (value != null && !value.toString().equals("") && !value.toString().equals("0")) {
                return true;
            }
            return false;
        }
    };

    @Override
    public void onBackPressed() {
        // Once this screen finishes, MainActivity is the screen left showing after a login flow.
        if (isLogin == 1) {
            startActivity(getIntent(MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
