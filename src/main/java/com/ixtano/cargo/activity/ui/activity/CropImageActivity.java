/*
 * Lets the user rotate an image file and crop it freely; the file's path arrives in the filePath
 * intent extra. The result is saved as a JPEG and the activity finishes with RESULT_OK.
 * getIntentValue reads the path, bindView configures the crop view and starts the load, and the
 * done button starts the crop and save. The save callback then hides the dialog that cropImage
 * showed and closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.cropView.CropImageView;
import com.ixtano.cargo.activity.library.cropView.callback.CropCallback;
import com.ixtano.cargo.activity.library.cropView.callback.LoadCallback;
import com.ixtano.cargo.activity.library.cropView.callback.SaveCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;

public class CropImageActivity extends BaseActivity {

    /**
     * bindView relies on getIntentValue having set this first. A null or empty value closes the
     * screen.
     */
    private String filePath;
    @BindView(R.id.cropImageView)
    CropImageView mCropView;

    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {

        }

        @Override
        public void onError() {

        }
    };

    /**
     * On success the result code carries no Intent data, so the cropped image can only be found at
     * the path built by createSaveUri.
     */
    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            hideLoadingDialog();
            setResult(RESULT_OK);
            finish();
        }

        // On failure the screen stays open, so the user can press done again.
        @Override
        public void onError() {
            hideLoadingDialog();
            ToastUtil.showToast("图片剪切失败");
        }
    };

    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            hideLoadingDialog();
        }

        @Override
        public void onError() {
            hideLoadingDialog();
        }
    };

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        filePath = getIntent().getStringExtra("filePath");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Free crop mode, JPEG at quality 100 and an output max size of 800 by 800 are set before
        // any crop starts, so the later save uses them.
        mCropView.setCropMode(CropImageView.CropMode.FREE);
        mCropView.setCompressFormat(Bitmap.CompressFormat.JPEG);
        mCropView.setCompressQuality(100);
        mCropView.setOutputMaxSize(800, 800);

        // An empty path ends the activity before any load is attempted.
        if (StringUtil.isNullOrEmpty(filePath)) {
            ToastUtil.showToast("图片不存在");
            finish();
            return;
        }

        // The file is loaded only when the view holds no bitmap yet, so an image already in the
        // view is not read again.
        if (mCropView.getImageBitmap() == null) {
            mCropView.startLoad(Uri.fromFile(new File(filePath)), mLoadCallback);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.buttonDone, R.id.buttonRotateLeft, R.id.buttonRotateRight})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.buttonRotateLeft: {
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            }
            case R.id.buttonRotateRight: {
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            }
            case R.id.buttonDone: {
                cropImage();
                break;
            }
        }
    }

    public void cropImage() {
        showLoadingDialog();
        // createSaveUri builds the same path on each call, so each crop writes to the same file.
        mCropView.startCrop(createSaveUri(), mCropCallback, mSaveCallback);
    }

    public Uri createSaveUri() {
        // The target is the file camera/imageCrop under FileUtil.getDataPath(). If creating its
        // parent folder throws, the stack trace is printed and the Uri is still returned.
        File savePath = new File(FileUtil.getDataPath() + "camera/imageCrop");
        try {
            FileUtil.createParentFolder(savePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(savePath);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_cropview;
    }
}
