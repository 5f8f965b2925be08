package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;

/**
 * One receipt photo, given by its image URL.
 */
public class ReceiptListHolder extends BaseHolder<String> {

    @BindView(R.id.user_sign_card_image)
    SimpleDraweeView ivCard;

    public ReceiptListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(String url) {
        FrescoUtil.loadUrl(url, ivCard);
    }
}
