/*
 * ViewPager adapter for the three splash guide pages. Each page shows one fixed drawable chosen by
 * position, and a holder kept in the view's tag lets a reused view skip the image lookup.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseViewPagerAdapter;

public class SplashGuideAdapter extends BaseViewPagerAdapter<Void> {

    /**
     * One drawable per guide page, indexed by position.
     */
    private int[] drawableResources = new int[]{
            R.drawable.splash_guide_image1,
            R.drawable.splash_guide_image2,
            R.drawable.splash_guide_image3
    };

    public SplashGuideAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getCount() {
        // Fixed at 3 to match drawableResources; changing one means changing the other, or
        // positions go out of bounds.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_splash_guide_viewpager, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // The position selects the drawable, so position must be below the array length.
        viewHolder.ivImage.setImageResource(drawableResources[position]);
        return convertView;
    }

    private class ViewHolder {

        public ImageView ivImage;

        public ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.splash_guide_image);
            view.setTag(this);
        }
    }
}
