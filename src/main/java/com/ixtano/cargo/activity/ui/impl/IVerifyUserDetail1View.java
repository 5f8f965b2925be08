/*
 * Declares the callbacks of the first verification step: an uploaded image paired with a request
 * code, and the commit reply.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of VerifyUserDetail1Presenter, implemented by VerifyUserDetail1Activity.
 */
public interface IVerifyUserDetail1View {
    void responseUploadImage(int requestCode, GalleryEntity entity);
    void responseRequestCommit(ResponseEntity entity);
}
