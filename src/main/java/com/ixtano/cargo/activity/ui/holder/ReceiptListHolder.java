/*
 * Row holder over BaseHolder<String>. Its only own member is an image view, annotated for
 * ButterKnife to bind from the user_sign_card_image id.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

/**
 * One receipt photo row.
 */
public class ReceiptListHolder extends BaseHolder<String> {

    @BindView(R.id.user_sign_card_image)
    SimpleDraweeView ivCard;

    public ReceiptListHolder(View view) {
        super(view);
    }
}
