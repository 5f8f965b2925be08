/*
 * Runs the four-tab main screen: a pager that is not swiped is switched by tab buttons, and the
 * selected tab's button is disabled to mark it. Calling a number, opening an order and creating an
 * order arrive as EventBus events or clicks. Each one stores its parameters and a numeric type in
 * fields, shows a loading dialog and asks the presenter for the company detail.
 * responseGetCompanyDetail then reads the stored type to finish the action, or shows a
 * verification dialog when the company status is not 1. Other events switch tabs, open web pages
 * or driver details, and request runtime permissions.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.MainTabEntity;
import com.ixtano.cargo.activity.db.eventbus.RequestPermissionEntity;
import com.ixtano.cargo.activity.db.eventbus.WebViewEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.MainPresenter;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.adapter.MainFragmentAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.ConfirmVerifyDialog;
import com.ixtano.cargo.activity.ui.dialog.VerifyCallServiceDialog;
import com.ixtano.cargo.activity.ui.impl.IMainView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.widget.NoScrollViewPager;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements IMainView {
    @BindView(R.id.main_content_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.main_tab_btn1)
    ImageView btnTab1;
    @BindView(R.id.main_tab_btn2)
    ImageView btnTab2;
    @BindView(R.id.main_tab_btn3)
    ImageView btnTab3;
    @BindView(R.id.main_tab_btn4)
    ImageView btnTab4;

    /**
     * Supplies the pager's pages and is built on the support fragment manager in bindView.
     */
    MainFragmentAdapter fragmentAdapter;

    public static final int MSG_RECEIVE_CODE = 0x001;

    /**
     * Pending action, set just before getCompanyDetail and read in responseGetCompanyDetail. 1
     * dials phone, 2 opens order detail with type 0, 4 opens it with type 1, and 5 opens order
     * creation. One shared field, so a later trigger replaces an earlier one whose response has
     * not arrived yet.
     */
    public int type;

    /**
     * Set from a DeliveryOrderEntity event and passed to OrderDetailActivity once the company
     * check passes.
     */
    public String orderId;

    /**
     * Set from a CallPhoneNumberEntity event and dialed once the company check passes.
     */
    public String phone;

    /**
     * Last company detail received; the verification dialog's listener reads it after the response
     * handler returns.
     */
    public CompanyEntity companyEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter getPresenter() {
        return new MainPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration is paired with unregister in onDestroy; the onEventMainThread methods
        // receive events on the main thread.
        EventBus.getDefault().register(this);
        // Saves the push registration id into the user preferences on every start of the screen.
        UserSp.sharedInstance().registId = JPushInterface.getRegistrationID(this);
        UserSp.sharedInstance().saveToPreference();
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive, so tab pages are not torn
        // down when switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(fragmentAdapter);
        // The pager starts on page 0, so tab 1 starts disabled as the selected tab.
        btnTab1.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it jumps home through CommonUtil and plays the
        // slide-down transition.
        CommonUtil.jumpToHome(mActivity, 1);
        overridePendingTransition(R.anim.page_in_from_bottom, R.anim.page_out_to_bottom);
    }

    @OnClick({R.id.main_tab_btn1, R.id.main_tab_btn2, R.id.main_tab_btn3, R.id.main_tab_btn4, R.id.main_tab_create_order})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.main_tab_btn1:
            case R.id.main_tab_btn2:
            case R.id.main_tab_btn3:
            case R.id.main_tab_btn4:
                btnTab1.setEnabled(true);
                btnTab2.setEnabled(true);
                btnTab3.setEnabled(true);
                btnTab4.setEnabled(true);
                // Re-enable every tab first, then disable only the clicked one, so exactly one tab
                // shows as selected.
                view.setEnabled(false);
                // Each tab button's tag must hold its page index as text; for example tag "2"
                // shows the third page, without a scroll animation.
                viewPager.setCurrentItem(Integer.parseInt(view.getTag().toString()), false);
                break;
            case R.id.main_tab_create_order:
                // Creating an order also goes through the company check; see
                // responseGetCompanyDetail for the permission test.
                type = 5;
                showLoadingDialog();
                ((MainPresenter) mPresenter).getCompanyDetail();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears all shown push notifications whenever this screen comes to the front.
        JPushInterface.clearAllNotifications(mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DeliveryOrderEntity po) {
        // Events that arrive while the screen is paused are dropped rather than queued.
        if (!isPause) {
            orderId = po.id;
            // orderType 1 opens the detail with type 1 (code 4); any other orderType uses type 0
            // (code 2).
            if (po.orderType == 1) {
                type = 4;
            } else {
                type = 2;
            }
            showLoadingDialog();
            ((MainPresenter) mPresenter).getCompanyDetail();
        }
    }

    public void onEventMainThread(WebViewEntity po) {
        if (!isPause) {
            Intent intent = getIntent(WebViewActivity.class);
            intent.putExtra("url", po.url);
            intent.putExtra("type", 5);
            startActivity(intent);
        }
    }

    /**
     * Not gated on isPause, so tab switches requested in the background still apply. An index
     * outside 0 to 3 leaves every tab enabled but is still passed to the pager.
     */
    public void onEventMainThread(MainTabEntity po) {
        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        btnTab4.setEnabled(true);
        if (po.index == 0) {
            btnTab1.setEnabled(false);
        } else if (po.index == 1) {
            btnTab2.setEnabled(false);
        } else if (po.index == 2) {
            btnTab3.setEnabled(false);
        } else if (po.index == 3) {
            btnTab4.setEnabled(false);
        }
        viewPager.setCurrentItem(po.index, false);
    }

    public void onEventMainThread(DriverDetailEntity po) {
        if (!isPause) {
            Intent intent = getIntent(DriverDetailActivity.class);
            intent.putExtra("driver", po);
            // Opened with request code 200 and the driver entity as an extra.
            startActivityForResult(intent, 200);
        }
    }

    public void onEventMainThread(CallPhoneNumberEntity po) {
        if (!isPause) {
            phone = po.phoneNumber;
            type = 1;
            showLoadingDialog();
            ((MainPresenter) mPresenter).getCompanyDetail();
        }
    }

    @Override
    public void responseGetCompanyDetail(ResponseEntity response) {
        // A null response closes the screen, and a category other than "info" shows the message as
        // a toast and closes it.
        hideLoadingDialog();
        if (response == null) {
            finish();
            return;
        }
        if (response.category.equals("info")) {
            // The presenter has already parsed results as a CompanyEntity.
            companyEntity = (CompanyEntity) response.results;
            // Only status 1 runs the pending action; any other status, or a null entity, leads to
            // a verification dialog.
            if (companyEntity != null && companyEntity.status == 1) {
                if (type == 1) {
                    CommonUtil.callNumber(phone, mActivity);
                } else if (type == 2) {
                    Intent intent = getIntent(OrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 100);
                } else if (type == 4) {
                    Intent intent = getIntent(OrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 100);
                } else if (type == 5) {
                    // createBulletin must be positive to open order creation; otherwise an alert
                    // with a single dismiss button explains the missing permission.
                    if (companyEntity.createBulletin > 0) {
                        startActivity(getIntent(CreateOrderActivity.class));
                    } else {
                        new AlertDialog.Builder(this).setMessage("您没有发布货源权限，请联系管理员进行相关操作")
                                .setPositiveButton("确定", null)
                                .show();
                    }
                }
            } else {
                // Reached also when companyEntity is null, which leads to the verification
                // dialog.
                if (companyEntity != null && companyEntity.status == 0) {
                    // Status 0 with a non-empty validate.name.msg shows the contact-service
                    // dialog; every other case shows the verify dialog.
                    if (companyEntity.validate != null && companyEntity.validate.name != null && !StringUtil.isNullOrEmpty(companyEntity.validate.name.msg)) {
                        showCallServiceDialog();
                    } else {
                        showVerifyDialog();
                    }
                } else {
                    showVerifyDialog();
                }
            }
        } else {
            ToastUtil.showToast(response.message);
            finish();
        }
    }

    @Override
    public void responseAreaStr(String result) {
        // Null or empty text is skipped, so an existing area.txt is kept; otherwise the text
        // replaces it under the data path.
        if (!StringUtil.isNullOrEmpty(result)) {
            FileUtil.writeFile(FileUtil.getDataPath() + "area.txt", result);
        }
    }

    public void showVerifyDialog() {
        ConfirmVerifyDialog dialog = new ConfirmVerifyDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                // Sends the user to the first unmet step: user verification, then company
                // verification, then the profile.
                if (companyEntity != null && companyEntity.validate != null) {
                    Intent intent = null;
                    if (!CommonUtil.verifyUserStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail1Activity.class);
                    } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail2Activity.class);
                    } else {
                        intent = getIntent(UserProfileActivity.class);
                    }
                    if (intent != null) {
                        // The company id, type 2 and the entity are added only when the id is
                        // non-empty.
                        if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                            intent.putExtra("id", companyEntity.id);//company
                            intent.putExtra("type", 2);
                            intent.putExtra("company", companyEntity);
                        }
                        startActivity(intent);
                    }
                    baseDialog.dismiss();
                    return;
                }
                // Without company or validation data, the user always starts at the first
                // verification step with no extras.
                Intent intent = getIntent(VerifyUserDetail1Activity.class);
                startActivity(intent);
                baseDialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showCallServiceDialog() {
        VerifyCallServiceDialog dialog = new VerifyCallServiceDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                // Dials a fixed service number; this listener does not dismiss the dialog.
                CommonUtil.callNumber("555010", mActivity);
            }
        });
        dialog.show();
    }

    /**
     * 请求权限回调
     */
    public void onEventMainThread(RequestPermissionEntity po) {
        Log.e("==========", po.type + ":type");

        // Type 1 asks for camera, 2 for phone calls and 3 for storage; other values do nothing.
        if (po.type == 1) {
            initCameraPermission();
        } else if (po.type == 2) {
            initCallPermission();
        } else if (po.type == 3) {
            initWriteAndReadPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. Code 1 opens the QR check screen once granted.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(getIntent(CheckQRCodeActivity.class));
            }
        }
        // Code 5 matches initCallPermission; a grant is recorded in SystemSp so it survives
        // restarts.
        if (requestCode == 5 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SystemSp.sharedInstance().isCallRequest = true;
                SystemSp.sharedInstance().saveToPreference();
            }
        }
    }

    /**
     * 申请相机权限
     */
    private void initCameraPermission() {
        // Asks only when not yet granted, using request code 2.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    2);
        }
    }

    /**
     * 申请拨打电话权限
     */
    private void initCallPermission() {
        // Asks only when not yet granted, using request code 5, whose grant
        // onRequestPermissionsResult saves.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    5);
        }
    }

    /**
     * 申请读写文件的权限
     */
    private void initWriteAndReadPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both requests, codes 6 and 7, are made only when write access is missing; neither
            // code is handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    6);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS},
                    7);
        }
    }
}
