/*
 * Mirrors the shared sound preference in a switch and saves each change right away. The switch
 * starts from SystemSp.isSoundOpen, and every toggle writes the new value back to the SystemSp
 * singleton and calls saveToPreference. The back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.gc.materialdesign.views.Switch;

public class SoundSettingActivity extends BaseActivity {
    @BindView(R.id.sound_setting_switchview)
    Switch switchSoundSetting;

    @Override
    public BasePresenter getPresenter() {
        // This screen needs no presenter, so null is returned.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_sound_setting;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The initial state is set before the listener is attached, so this setChecked cannot
        // reach the listener below.
        if(SystemSp.sharedInstance().isSoundOpen){
            switchSoundSetting.setChecked(true);
        }else{
            switchSoundSetting.setChecked(false);
        }
        switchSoundSetting.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch aSwitch, boolean isSoundOpen) {
                // The shared singleton field is updated first and then persisted, so other screens
                // reading SystemSp see the new value even before saving finishes.
                SystemSp.sharedInstance().isSoundOpen = isSoundOpen;
                SystemSp.sharedInstance().saveToPreference();
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void click(View v) {
        // Only the back button is bound to this method.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }


}
