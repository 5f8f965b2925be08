package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of FeedbackPresenter, implemented by FeedBackActivity.
 */
public interface IFeedbackView {
    /**
     * The feedback submission result arrives as a bare ResponseEntity.
     */
    void responseAddFeedback(ResponseEntity responseEntity);
}
