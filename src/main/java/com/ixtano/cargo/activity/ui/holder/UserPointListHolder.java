/*
 * Fills one row of an account or points list from an AccountListEntity. setData first forces the
 * row container to screen width and 80dp height. It then writes the creation date, the remark, the
 * count with a 元 suffix and the points total, and loads or clears the status icon. There are no
 * click listeners, so the row posts no events.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Description : 积分管理的Holder
 */
public class UserPointListHolder extends BaseHolder<AccountListEntity> {
    public UserPointListHolder(View view) {
        super(view);
    }

    /**
     * The body is empty, so unlike the other holders this does not call super.init.
     */
    @Override
    public void init() {

    }

    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;
    @BindView(R.id.user_account_list_type)
    TextView tvType;
    @BindView(R.id.user_account_list_price)
    TextView tvPrice;
    @BindView(R.id.user_account_list_createtime)
    TextView tvCreateTime;
    @BindView(R.id.user_account_status_icon)
    SimpleDraweeView ivStatusIcon;
    @BindView(R.id.user_account_list_price2)
    TextView tvPrice2;                  //积分
    @BindView(R.id.user_account_list_bankno)
    TextView tvBankno;                  //银行卡
    @Override
    public void setData(AccountListEntity mData) {
        // New layout params are built on every bind: the width is the full screen width and the
        // height is 80 passed through LayoutUtil.dip2px. mContext must be set before setData.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(layoutParams);
        tvCreateTime.setText(mData.createDt);                     //时间
        tvType.setText(mData.remark);                             //类型
        // count is shown as an amount in 元, while totalCount appears on the separate 积分 label.
        tvPrice.setText(mData.count + "元");                          //金额
        tvPrice2.setText("积分：" + mData.totalCount);
        // Without an icon the image is cleared.
        if (!StringUtil.isNullOrEmpty(mData.icon))
            FrescoUtil.loadUrl(mData.icon, ivStatusIcon);
        else
            ivStatusIcon.setImageURI((Uri) null);
    }
}
