/*
 * Renders one entry of a user's account history as a full-width row 80 dp high. The row shows the
 * creation time, a type line, the amount, the balance after it, a bank serial number and an
 * optional status icon. All text comes straight from the entity, with fixed labels and units
 * wrapped around the values, and init does nothing.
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

public class UserAccountListHolder extends BaseHolder<AccountListEntity> {

    @BindView(R.id.user_account_list_type)
    TextView tvType;
    @BindView(R.id.user_account_list_price)
    TextView tvPrice;
    @BindView(R.id.user_account_list_price2)
    TextView tvPrice2;
    @BindView(R.id.user_account_list_createtime)
    TextView tvCreateTime;
    @BindView(R.id.user_account_status_icon)
    SimpleDraweeView ivStatusIcon;
    @BindView(R.id.user_account_list_bankno)
    TextView tvBankno;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public UserAccountListHolder(View view) {
        super(view);
    }

    @Override
    public void setData(AccountListEntity entity) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(params);

        tvCreateTime.setText(entity.createDt);
        // The type line is remark alone when remark1 is empty; otherwise it shows both, separated
        // by two spaces, e.g. remark A and remark1 B show as "A  B".
        if (StringUtil.isNullOrEmpty(entity.remark1)) {
            tvType.setText(entity.remark);
        } else {
            tvType.setText(entity.remark + "  " + entity.remark1);
        }
        // The amount gets a currency unit suffix and the balance gets a label prefix. Neither
        // value is formatted, so both print in their own string forms.
        tvPrice.setText(entity.count + "元");
        tvPrice2.setText("余额：" + entity.totalCount);
        // The serial number is wrapped in brackets with a label, and prints as null if payNo is
        // null.
        tvBankno.setText("[银行流水号：" + entity.payNo + "]");
        // With no icon the image is cleared, so a recycled view does not show the previous row's
        // status icon.
        if (!StringUtil.isNullOrEmpty(entity.icon)) {
            FrescoUtil.loadUrl(entity.icon, ivStatusIcon);
        } else {
            ivStatusIcon.setImageURI((Uri) null);
        }
    }

    @Override
    public void init() {

    }
}
