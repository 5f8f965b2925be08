/*
 * Fills one notification row: a fixed title chosen by the entity's infoType code, the content text
 * and the creation time. setData first resizes the row container to a LayoutUtil.getSreenWidth
 * width with wrap-content height.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

public class NotificationListHolder extends BaseHolder<NotificationEntity> {

    //------------< 控件 >--------------------------------------------------
    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;
    @BindView(R.id.notification_list_title)
    TextView tvNotificationTitle;
    @BindView(R.id.notification_list_text)
    TextView tvNotificationDetail;
    @BindView(R.id.notification_list_time)
    TextView tvCreateTime;



    public NotificationListHolder(View view) {
        super(view);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final NotificationEntity entity) {

        LinearLayout.LayoutParams backLay = new LinearLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext   ), ViewGroup.LayoutParams.WRAP_CONTENT);
        rellayItem.setLayoutParams(backLay);

        //------------< 通知标题 >---------------------
        if (!StringUtil.isNullOrEmpty(entity.infoType)){
            // The four checks are separate ifs, but the codes are distinct so at most one matches;
            // an unknown code leaves the title as it was, e.g. "m5" sets nothing.
            if (entity.infoType.equals("m1")) {
                tvNotificationTitle.setText("运单状态");
            }if (entity.infoType.equals("m2")) {
                tvNotificationTitle.setText("入账消息");
            }if (entity.infoType.equals("m3")) {
                tvNotificationTitle.setText("通知消息");
            }if (entity.infoType.equals("m4")) {
                tvNotificationTitle.setText("货源信息");
            }


        }

        //------------<  通知内容 >-------------------
        if (!StringUtil.isNullOrEmpty(entity.content)){
            // Content here, and the time below, are written only when non-empty; otherwise those
            // views keep their existing text.
            tvNotificationDetail.setText(entity.content);
        }

        //------------< 创建时间 >---------------------
        if (!StringUtil.isNullOrEmpty(entity.createDt)){
            tvCreateTime.setText(entity.createDt);
        }


    }
}
