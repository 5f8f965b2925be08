/*
 * Receives startCrop's cropped bitmap, or an error, on the main thread.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onError();

    void onSuccess(Bitmap cropped);
}
