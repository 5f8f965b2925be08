/*
 * Shows a three-column grid. The first cell stands for the camera, and the other cells hold every
 * image path the media store returns, newest first. Picks arrive as ImageEntity events on the bus
 * while the screen is resumed: the camera cell starts the camera, and any other cell opens
 * CropImageActivity on its path. A camera picture is written to a fixed JPEG file and then cropped
 * like a stored photo, and a successful crop ends the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ImageEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SelectImageAdapterHolder;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a photo from the device's images, or takes one with the camera (first cell), and has it
 * cropped. The crop is saved where the caller reads it, and this screen closes with RESULT_OK.
 */
public class SelectImageActivity extends BaseActivity {

    @BindView(R.id.select_image_listview)
    RecyclerView lvImage;

    /**
     * The first cell: the holder shows the camera icon there instead of a photo.
     */
    private ImageEntity cameraEntity = new ImageEntity();

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter, and all the work of this screen is local.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_image;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        lvImage.setLayoutManager(new GridLayoutManager(mActivity, 3));
        List<ImageEntity> images = new ArrayList<>();
        images.add(cameraEntity);
        // Only the DATA column, the file path, is read. A null cursor leaves the camera cell alone
        // in the grid.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageEntity entity = new ImageEntity();
                entity.path = cursor.getString(0);
                images.add(entity);
            }
            cursor.close();
        }
        lvImage.setAdapter(new BaseRecyclerAdapter<>(images, R.layout.adapter_select_image, SelectImageAdapterHolder.class));
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ImageEntity entity) {
        // The check is by identity, so only the exact cameraEntity instance opens the camera. Any
        // other entity goes to cropping, even one with no path.
        if (entity == cameraEntity) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 200);
        } else {
            cropImage(entity.getPath());
        }
    }

    private void cropImage(String path) {
        Intent intent = getIntent(CropImageActivity.class);
        intent.putExtra("filePath", path);
        // Request code 100 is the crop and 200 is the camera, and onActivityResult tells them
        // apart by these numbers.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop leaves the grid open for another choice.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 200 && data != null && data.getExtras() != null) {
            // Without an output file the camera returns its picture as the "data" bitmap.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // Every capture reuses the same path, so each new picture overwrites the last one
            // before it is cropped.
            File file = new File(FileUtil.getDataPath() + "camera/camera.jpg");
            try {
                FileUtil.createParentFolder(file);
                FileOutputStream out = new FileOutputStream(file);
                // Quality 100 keeps the JPEG as close to the camera bitmap as the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                cropImage(file.getPath());
            } catch (Exception e) {
                // Any exception while creating the folder or writing the file ends in this toast,
                // and no crop starts.
                ToastUtil.showToast("图片保存失败");
            }
        }
    }
}
