/*
 * Shows one of the user's bank cards as a full-width row 80 dp high, with the bank logo, bank name
 * and the last four digits of the card number. A mode read from the view tag in init decides
 * whether tapping the row posts the card on the default EventBus. Only mode 1 adds the click
 * listener.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class UserBankListHolder extends BaseHolder<UserBankCardEntity> {

    @BindView(R.id.user_bank_icon)
    SimpleDraweeView ivBankIcon;
    @BindView(R.id.user_bank_name)
    TextView tvBankName;
    @BindView(R.id.user_bank_cardno)
    TextView tvCardNo;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    /**
     * Mode taken from the view tag; it stays 0 when no tag is set.
     */
    private int type;

    public UserBankListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        if (mView.getTag(R.id.tag_first) != null) {
            // The tag is parsed from its string form, so it must read as a whole number, e.g. the
            // tag 1 or the text "1"; any other text makes parseInt throw.
            type = Integer.parseInt(mView.getTag(R.id.tag_first).toString());
        }
    }

    @Override
    public void setData(final UserBankCardEntity mData) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(params);

        if (!StringUtil.isNullOrEmpty(mData.bankLogo)) {
            FrescoUtil.loadUrl(mData.bankLogo, ivBankIcon);
        } else {
            ivBankIcon.setImageURI((Uri) null);
        }
        tvBankName.setText(mData.bankName);
        // Only the last four characters are shown, e.g. 6222020012345678 gives 5678. cardNo must
        // be non-null and at least four characters long, or substring throws.
        tvCardNo.setText("尾号" + mData.cardNo.substring(mData.cardNo.length() - 4) + "   储蓄卡");

        if (type == 1) {
            rellayItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(mData);
                }
            });
        }
    }
}
