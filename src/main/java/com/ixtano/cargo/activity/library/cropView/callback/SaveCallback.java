/*
 * Receives the written Uri, or an error, after startCrop saves.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

import android.net.Uri;

public interface SaveCallback {
    void onError();

    void onSuccess(Uri outputUri);
}
