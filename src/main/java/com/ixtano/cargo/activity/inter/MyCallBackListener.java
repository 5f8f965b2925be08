/*
 * Receives the outcomes of tagged requests, so a single listener can tell which request answered.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface MyCallBackListener {

    void responseSuccess(int tag, ResponseEntity data);

    void responseFail(int tag, String errorCode, String errorMsg);
}
