/*
 * Shop home screen: a search box, a banner pager and a grid of buttons leading to shop search,
 * QR-code, points and web pages. bindView asks ShopFragmentPresenter for the banner data. The
 * answer comes back through responseGetImageList, which also compares the server's app version
 * with the installed one and can chain an update dialog into an APK download dialog. Button clicks
 * open activities that are told what to show through a "type" or "q" extra. The QR scanner opens
 * only once the camera permission is held, with an explanation dialog when Android says one should
 * be shown.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ScrollViewImageEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ShopFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.SearchShopActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointMenuActivity;
import com.ixtano.cargo.activity.ui.adapter.ShopViewpagerAdapter;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.dialog.ApkDownloadDialog;
import com.ixtano.cargo.activity.ui.dialog.UpdateVersionDialog;
import com.ixtano.cargo.activity.ui.impl.IShopFragmentView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.List;

public class MainShopFragment extends BaseFragment implements IShopFragmentView {
    @BindView(R.id.shop_fragment_viewpager)
    ViewPager viewPager;
    @BindView(R.id.shop_search_edittext)
    EditText etSearch;
    private ShopViewpagerAdapter viewpagerAdapter;


    public BasePresenter getPresenter() {
        // Returns a new presenter on each call; the cast in bindView only holds if mPresenter is
        // this object.
        return new ShopFragmentPresenter();
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        // The search box's IME search action opens SearchShopActivity with the typed text as "q";
        // returning false for other actions leaves their default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = getIntent(SearchShopActivity.class);
                    intent.putExtra("q", etSearch.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        ((ShopFragmentPresenter) mPresenter).getShopScrollviewImage();
    }

    private void showUpdateVersionDialog(ResponseEntity<String> response) {
        // is_force is handed to the dialog; confirming dismisses it and opens the download dialog
        // with the response's download address.
        UpdateVersionDialog dialog = new UpdateVersionDialog(getActivity(), response.version.is_force);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                dialog.dismiss();
                showApkDownloadDialog(response.version.download);
            }
        });
        dialog.show();
    }

    private void showApkDownloadDialog(String downloadUrl) {
        ApkDownloadDialog dialog = new ApkDownloadDialog(getActivity(), downloadUrl);
        dialog.show();
    }

    @Override
    public void responseGetImageList(ResponseEntity<String> response) {
        // A null response only shows an error toast.
        if (response == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // Only category "info" counts as success; any other category shows the server's message
        // instead.
        String category = response.category;
        if (category.equals("info")) {
            // 检查版本更新
            if (response.version != null && !StringUtil.isNullOrEmpty(response.version.version) && !CommonUtil.getVersion(getActivity()).equals(response.version.version)) {
                showUpdateVersionDialog(response);
            }
            String data = response.results;
            if (!StringUtil.isNullOrEmpty(data)) {
                // results is a JSON string, parsed here into the banner entries.
                List<ScrollViewImageEntity> imageLists = JSON.parseObject(data, new TypeReference<List<ScrollViewImageEntity>>() {
                });
                // The adapter is replaced only for a non-empty list, so an empty or missing list
                // leaves whatever the pager showed before.
                if (imageLists != null && imageLists.size() > 0) {
                    viewpagerAdapter = new ShopViewpagerAdapter(getActivity());
                    viewpagerAdapter.getDataList().addAll(imageLists);
                    viewPager.setAdapter(viewpagerAdapter);
                }
            }
        } else {
            ToastUtil.showToast(response.message);
        }

    }

    @Override
    public int getContentLayout() {

        return R.layout.fragment_shop;
    }

    /**
     * 触发点击事件
     */
    @OnClick({R.id.shop_point_btn,
            R.id.shop_make_card_btn,
            R.id.notification_btn,
            R.id.shop_fragment_user_qrcode_btn,
            R.id.shop_fragment_user_point_btn,
            R.id.shop_fragment_check_qrcode_btn,
            R.id.shop_tab_btn1,
            R.id.shop_tab_btn2,
            R.id.shop_tab_btn3,
            R.id.shop_tab_btn4,
            R.id.shop_buy_gasoline_btn,
            R.id.shop_buy_articles_btn,
            R.id.shop_etc_btn,
            R.id.shop_leisure_btn,
    })
    public void click(View view) {
        // notification_btn is in the click list but has no case, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.shop_fragment_check_qrcode_btn:
                initCameraPermission();
                break;
            case R.id.shop_fragment_user_qrcode_btn:
                Intent qrIntent = getIntent(ShopQRCodeActivity.class);
                startActivity(qrIntent);
                break;
            case R.id.shop_fragment_user_point_btn:
                startActivityForResult(getIntent(UserPointMenuActivity.class), 600);
                break;
            case R.id.shop_make_card_btn:
                Intent makeCardIntent = getIntent(WebViewActivity.class);
                // WebViewActivity gets an int type: 1 for points, 2 for card making, 3 for the ETC
                // button.
                makeCardIntent.putExtra("type", 2);
                startActivity(makeCardIntent);
                break;
            case R.id.shop_point_btn:
                Intent pointIntent = getIntent(WebViewActivity.class);
                pointIntent.putExtra("type", 1);
                startActivity(pointIntent);
                break;
            case R.id.shop_etc_btn:
                Intent etcIntent = getIntent(WebViewActivity.class);
                etcIntent.putExtra("type", 3);
                startActivity(etcIntent);
                break;
            case R.id.shop_tab_btn1:
                // SearchShopActivity gets the type as a string: "0", "1" and "2" for tabs 1 to 3,
                // "-1" for tab 4, "3" for gasoline, "4" for articles and "5" for leisure.
                Intent intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn2:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn3:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn4:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "-1");
                startActivity(intent);
                break;
            case R.id.shop_buy_articles_btn:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.shop_leisure_btn:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.shop_buy_gasoline_btn:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the base class; no request code, 600 included, is handled in this
        // fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initCameraPermission() {
        // If the permission is already granted, the scanner opens at once; otherwise the
        // explanation dialog or the system request is shown, and this method does not open the
        // scanner in that case.
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (shouldRequest()) return;
            // Request code 1; the request is made on the host activity, so the grant is reported
            // to the activity.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent startIntent = getIntent(CheckQRCodeActivity.class);
            startActivity(startIntent);
        }
    }

    private boolean shouldRequest() {
        // Android returns true here when the user has denied before without choosing not to be
        // asked again; the explanation is then shown instead of requesting directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            explainDialog();
            return true;
        } else
            return false;


    }

    private void explainDialog() {
        // Confirming repeats the request with code 1; cancelling just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage("应用需要获取您的相机权限,是否授权？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
