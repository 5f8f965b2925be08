/*
 * Shows the first-run guide pages in a ViewPager backed by SplashGuideAdapter, and fades in the
 * commit image only on page index 2. Tapping that image marks the guide as seen in SystemSp, saves
 * the change and goes to the home screen. The back key also goes home but leaves the flag
 * unchanged.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.adapter.SplashGuideAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.nineoldandroids.animation.ObjectAnimator;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_viewpager)
    ViewPager viewPager;
    @BindView(R.id.commit_btn)
    ImageView btnCommit;

    @Override
    public int getContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied; this screen's own code sends no requests.
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        SplashGuideAdapter adapter = new SplashGuideAdapter(mActivity);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On page index 2 the button fades from transparent to opaque over 1000 ms. Any
                // other page sets it back to transparent at once with a zero-length animation, so
                // swiping back hides it again.
                if (i == 2){
                    ObjectAnimator.ofFloat(btnCommit,"alpha",0.0f,1.0f).setDuration(1000).start();
                }else {
                    ObjectAnimator.ofFloat(btnCommit,"alpha",1.0f,0.0f).setDuration(0).start();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.commit_btn})
    public void click(View v){
        switch (v.getId()){
            case R.id.commit_btn:
                // The flag is set before saveToPreference so that false is the saved value, and
                // both steps happen before leaving the screen.
                SystemSp.sharedInstance().isFirstLoad = false;
                SystemSp.sharedInstance().saveToPreference();
                CommonUtil.jumpToHome(mActivity,0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior, passing 1 instead of the 0 used by the commit
        // button, then sets a bottom slide transition.
        CommonUtil.jumpToHome(mActivity, 1);
        overridePendingTransition(R.anim.page_in_from_bottom, R.anim.page_out_to_bottom);
    }
}
