/*
 * ViewPager adapter for shop banner images. Each page loads its entity's imgUrl into a drawee view
 * through Fresco. When the entity has a body, tapping the image posts a WebViewEntity carrying
 * that body as its url on the default EventBus, where a subscriber can act on it.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ScrollViewImageEntity;
import com.ixtano.cargo.activity.db.eventbus.WebViewEntity;
import com.ixtano.cargo.activity.ui.base.BaseViewPagerAdapter;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class ShopViewpagerAdapter extends BaseViewPagerAdapter<ScrollViewImageEntity> {

    public ShopViewpagerAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_shop_scrollview, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // An empty or null URL skips loading and leaves the image view as it is.
        if (!StringUtil.isNullOrEmpty(getDataList().get(position).imgUrl)) {
            FrescoUtil.loadUrl(getDataList().get(position).imgUrl, viewHolder.ivImage);
        }
        // The listener is set only for entities with a body.
        if(!StringUtil.isNullOrEmpty(getDataList().get(position).body)) {
            viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewEntity entity = new WebViewEntity();
                    // The body is read at click time from the current data list, using the
                    // position captured when the page was built.
                    entity.url = getDataList().get(position).body;
                    EventBus.getDefault().post(entity);
                }
            });
        }

        return convertView;
    }

    private class ViewHolder {

        public SimpleDraweeView ivImage;

        public ViewHolder(View view) {
            ivImage = (SimpleDraweeView) view.findViewById(R.id.shop_scrollview_image);
            view.setTag(this);
        }
    }
}
