/*
 * Shows the user's payment-receiving QR code. The image is requested through ShopQRCodePresenter
 * as soon as views are bound, with a loading dialog up. responsePayReceipt hides the dialog,
 * decodes the returned bytes into a bitmap and puts it in the image view. A request error or
 * undecodable data shows one toast instead.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ShopQRCodePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IShopQRCodeView;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * Shows the user's own QR code for receiving a payment; the server sends it as image bytes.
 */
public class ShopQRCodeActivity extends BaseActivity implements IShopQRCodeView {

    @BindView(R.id.shop_qrcode_image)
    ImageView ivQrCode;

    @Override
    public BasePresenter getPresenter() {
        return new ShopQRCodePresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_qrcode;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The dialog shown here is hidden at the start of responsePayReceipt, whether or not the
        // image can be shown.
        showLoadingDialog();
        ((ShopQRCodePresenter) mPresenter).payReceipt();
    }

    @Override
    public void responsePayReceipt(byte[] bytes) {
        hideLoadingDialog();
        // Null bytes skip decoding. BitmapFactory.decodeByteArray returns null for empty or
        // non-image data, so all these cases reach the same error toast.
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        ivQrCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        finish();
    }
}
