/*
 * Declares the callbacks of the second verification step; unlike the first step, an uploaded image
 * arrives without a request code.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of VerifyUserDetail2Presenter, implemented by VerifyUserDetail2Activity.
 */
public interface IVerifyUserDetail2View {
    void responseUploadImage(GalleryEntity galleryEntity);
    void responseRequestCommit(ResponseEntity responseEntity);
}
