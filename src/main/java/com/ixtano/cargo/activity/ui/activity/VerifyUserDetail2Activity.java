/*
 * Shows a form for a company's name, contact phone, license number and one license image, and
 * submits it as JSON through VerifyUserDetail2Presenter. Intent extras choose the mode: with type
 * 2 or higher, a CompanyEntity passed as "company" supplies the id and, when it carries validation
 * results, pre-fills the form and locks fields according to their review status. The image is
 * chosen through SelectImageActivity and uploaded by the presenter, and the returned id is stored
 * in companyEntity, whose licenseFile requestCommit() checks and sends. Presenter replies arrive
 * in responseUploadImage and responseRequestCommit, and each one closes the loading dialog that
 * was opened before its request.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.VerifyUserDetail2Presenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail2View;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyUserDetail2Activity extends BaseActivity implements IVerifyUserDetail2View {
    @BindView(R.id.verify_user_detail_card3_btn)
    ImageButton btnCard3;
    /**
     * Id sent with the request; it comes from the "id" extra and is replaced by the passed
     * company's id when type is 2 or higher and a company was passed.
     */
    private String companyId;
    /**
     * Company passed in for type 2 or higher; its validate statuses decide which parts are
     * editable and which are sent again.
     */
    private CompanyEntity companyInfoEntity;
    @BindView(R.id.verify_user_detail_company_name)
    EditText etCompanyName;
    @BindView(R.id.verify_user_detail_licenseno)
    EditText etLicenseNo;
    @BindView(R.id.verify_user_detail_phone)
    EditText etUserPhone;
    @BindView(R.id.verify_user_detail_card3_image)
    SimpleDraweeView ivCard3;
    /**
     * Mode from the "type" extra, 0 when absent; 2 and above read a passed company, and 3 makes
     * the commit button only close the screen.
     */
    private int type;
    @BindView(R.id.verify_company_detail_card3_failed_text)
    TextView tvCard3Failed;
    /**
     * Working copy created in bindView; it holds the uploaded image id and, for parts whose status
     * is not "0", the passed company's values.
     */
    private CompanyEntity companyEntity;
    /**
     * When 1, back opens MainActivity instead of returning to the previous screen.
     */
    private int isLogin;

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_user_detail2;
    }

    @Override
    public BasePresenter getPresenter() {
        return new VerifyUserDetail2Presenter();
    }

    @Override
    public void getIntentValue() {
        this.companyId = getIntent().getStringExtra("id");
        this.type = getIntent().getIntExtra("type", 0);
        this.isLogin = getIntent().getIntExtra("isLogin", 0);
        // A missing "company" extra leaves the id taken from the "id" extra in place.
        if (this.type >= 2) {
            this.companyInfoEntity = (CompanyEntity) getIntent().getSerializableExtra("company");
            if (this.companyInfoEntity != null) {
                this.companyId = this.companyInfoEntity.id;
            }
        }
    }

    @Override
    public void bindView(Bundle bundle) {
        // Created on every bind because requestCommit and responseUploadImage both read and write
        // it.
        this.companyEntity = new CompanyEntity();
        // Pre-filling happens only when the passed company carries validation results; otherwise
        // the inputs keep their layout state and start empty.
        if (this.companyInfoEntity != null && this.type >= 2 && this.companyInfoEntity.validate != null) {
            initDriverData();
        }
    }

    /**
     * Locks every input first, then uses the licenseFile and licenseNo review statuses to decide
     * what is re-enabled, shown or copied into companyEntity.
     */
    private void initDriverData() {
        initDefaultView();
        if (!StringUtil.isNullOrEmpty(this.companyInfoEntity.licenseFile)) {
            FrescoUtil.loadUrl(this.companyInfoEntity.licenseFile, this.ivCard3);
        }
        // "-1" unlocks the image button and shows the failure label; "0" with an empty msg only
        // unlocks it; "0" with a msg keeps it locked and shows the label with a fixed text; any
        // other status copies the existing file id into companyEntity, so the image check in
        // requestCommit passes without a new upload.
        if (this.companyInfoEntity.validate.licenseFile.status.equals("-1")) {
            this.btnCard3.setEnabled(true);
            this.tvCard3Failed.setVisibility(View.VISIBLE);
        } else if (this.companyInfoEntity.validate.licenseFile.status.equals("0")) {
            if (this.companyInfoEntity.validate.licenseFile.msg.equals("")) {
                this.btnCard3.setEnabled(true);
            } else {
                this.tvCard3Failed.setText("\u5ba1\u6838\u4e2d");
                this.tvCard3Failed.setVisibility(View.VISIBLE);
            }
        } else {
            this.companyEntity.licenseFile = this.companyInfoEntity.licenseFile;
        }
        // "-1" unlocks the three fields with re-entry hints and has no return, so execution
        // continues to the copy below and the old values are also shown and kept.
        if (this.companyInfoEntity.validate.licenseNo.status.equals("-1")) {
            this.etUserPhone.setEnabled(true);
            this.etLicenseNo.setEnabled(true);
            this.etCompanyName.setEnabled(true);
            this.etUserPhone.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u516c\u53f8\u6cd5\u4eba\u7535\u8bdd");
            this.etLicenseNo.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u8425\u4e1a\u6267\u7167\u7f16\u53f7");
            this.etCompanyName.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u516c\u53f8\u540d");
        } else if (this.companyInfoEntity.validate.licenseNo.status.equals("0")) {
            if (this.companyInfoEntity.validate.licenseNo.msg.equals("")) {
                this.etUserPhone.setEnabled(true);
                this.etLicenseNo.setEnabled(true);
                this.etCompanyName.setEnabled(true);
                this.etUserPhone.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u516c\u53f8\u6cd5\u4eba\u7535\u8bdd");
                this.etLicenseNo.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u8425\u4e1a\u6267\u7167\u7f16\u53f7");
                this.etCompanyName.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u516c\u53f8\u540d");
                return;
            }
            return;
        }
        // Reached for "-1" and for any status other than "0"; fills both companyEntity and the
        // visible inputs from the passed company.
        this.companyEntity.licenseNo = this.companyInfoEntity.licenseNo;
        this.companyEntity.name = this.companyInfoEntity.name;
        this.companyEntity.contactPhone = this.companyInfoEntity.contactPhone;
        this.etCompanyName.setText(this.companyInfoEntity.name);
        this.etLicenseNo.setText(this.companyInfoEntity.licenseNo);
        this.etUserPhone.setText(this.companyInfoEntity.contactPhone);
    }

    /**
     * Because everything starts locked, only the statuses handled in initDriverData can unlock a
     * control.
     */
    private void initDefaultView() {
        this.btnCard3.setEnabled(false);
        this.etCompanyName.setEnabled(false);
        this.etLicenseNo.setEnabled(false);
        this.etUserPhone.setEnabled(false);
    }

    @OnClick({R.id.back_btn, R.id.verify_user_detail_card3_btn, R.id.commit_btn})
    public void click(View view) {
        // Commit does nothing when type is 2 and no company was passed, closes the screen when
        // type is 3, and otherwise validates and sends the form.
        int id = view.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id != R.id.commit_btn) {
            if (id != R.id.verify_user_detail_card3_btn) {
                return;
            }
            // Request code 100 must match the check in onActivityResult, or the picked image is
            // never uploaded.
            startActivityForResult(getIntent(SelectImageActivity.class), 100);
        } else if (this.type == 2 && this.companyInfoEntity == null) {
        } else {
            if (this.type == 3) {
                finish();
            } else {
                requestCommit();
            }
        }
    }

    /**
     * Checks name, phone, license number and then image id in that order, shows the first failing
     * message and stops; for example, with all three texts filled but no upload and no file copied
     * from the passed company, only the image message appears.
     */
    private void requestCommit() {
        String companyName = this.etCompanyName.getText().toString();
        String phone = this.etUserPhone.getText().toString();
        String licenseNo = this.etLicenseNo.getText().toString();
        if (StringUtil.isNullOrEmpty(companyName)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u540d\u79f0");
        } else if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
        } else if (StringUtil.isNullOrEmpty(licenseNo)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u8425\u4e1a\u6267\u7167\u7f16\u53f7");
        } else if (StringUtil.isNullOrEmpty(this.companyEntity.licenseFile)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u8425\u4e1a\u6267\u7167\u7167\u7247");
        } else {
            // A new entity is sent rather than companyEntity, so only the fields set below, plus
            // the id, can reach the JSON.
            CompanyEntity companyEntity = new CompanyEntity();
            // Type 2 reaches this point only with a passed company, because click() stops the null
            // case, so companyInfoEntity is non-null in the type 2 branch.
            if (this.type != 2 || this.companyInfoEntity.validate == null) {
                companyEntity.licenseNo = licenseNo;
                companyEntity.name = companyName;
                companyEntity.contactPhone = phone;
                companyEntity.licenseFile = this.companyEntity.licenseFile;
            } else {
                // only resend the parts that were not already approved
                if (!this.companyInfoEntity.validate.licenseFile.status.equals("1")) {
                    companyEntity.licenseFile = this.companyEntity.licenseFile;
                }
                if (!this.companyInfoEntity.validate.licenseNo.status.equals("1")) {
                    companyEntity.licenseNo = licenseNo;
                    companyEntity.name = companyName;
                    companyEntity.contactPhone = phone;
                }
            }
            // An empty id would be dropped by the filter anyway; this check also avoids
            // overwriting with null.
            if (!StringUtil.isNullOrEmpty(this.companyId)) {
                companyEntity.id = this.companyId;
            }
            // The filter leaves out every property that was left unset above, and it also drops a
            // text field whose value is exactly "0"; the dialog opened here is closed in
            // responseRequestCommit.
            showLoadingDialog();
            ((VerifyUserDetail2Presenter) this.mPresenter).requestVerifyCommit(JSON.toJSONString(companyEntity, this.filter, new SerializerFeature[0]));
        }
    }

    @Override
    public void responseUploadImage(GalleryEntity galleryEntity) {
        // A null result only closes the dialog and keeps any earlier image and id.
        hideLoadingDialog();
        if (galleryEntity != null) {
            // The new gallery id replaces companyEntity.licenseFile, which requestCommit requires,
            // and the failure label is hidden because a fresh image was supplied.
            this.companyEntity.licenseFile = galleryEntity.id;
            FrescoUtil.loadUrl(galleryEntity.url, this.ivCard3);
            this.tvCard3Failed.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseRequestCommit(ResponseEntity responseEntity) {
        // Category "info" means success; any other category shows the server's message and stays
        // on the screen, and a null response shows a fixed failure message.
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("\u8ba4\u8bc1\u5df2\u63d0\u4ea4");
                // RESULT_OK tells the caller the submission went through.
                setResult(RESULT_OK);
                // Going through onBackPressed instead of finish means a successful commit with
                // isLogin 1 also leads to MainActivity.
                onBackPressed();
                return;
            }
            ToastUtil.showToast(responseEntity.message);
            return;
        }
        ToastUtil.showToast("\u8ba4\u8bc1\u63d0\u4ea4\u5931\u8d25");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick under request code 100 starts an upload, which reads a fixed path
        // under FileUtil.getDataPath() rather than anything in the result intent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((VerifyUserDetail2Presenter) this.mPresenter).uploadImage(FileUtil.getDataPath() + "camera/imageCrop");
        }
    }

    @Override
    public void onBackPressed() {
        // With isLogin 1, back starts MainActivity and closes this screen instead of returning to
        // the previous one.
        if (this.isLogin == 1) {
            startActivity(getIntent(MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    // drops null, empty and "0" values from the serialized request
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            // Returning false leaves the property out; because toString() is compared, numeric
            // zero values are dropped as well as the string "0".
            return (value == null || value.toString().equals("") || value.toString().equals("0")) ? false : true;
        }
    };
}
