/*
 * Reports on the main thread whether startLoad decoded an image.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

public interface LoadCallback {
    void onError();

    void onSuccess();
}
