/*
 * Binds SoundSettingActivity's switch field and routes back-button taps to its click method
 * through a debouncing listener. unbind nulls the switch field, removes the back-button listener
 * and throws if called twice.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.gc.materialdesign.views.Switch;

public class SoundSettingActivity_ViewBinding implements Unbinder {
    private SoundSettingActivity target;

    private View view7f080023;

    /**
     * The decor view is used as the search root when none is given.
     */
    public SoundSettingActivity_ViewBinding(SoundSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SoundSettingActivity_ViewBinding(final SoundSettingActivity target, View source) {
        this.target = target;

        View view;
        // This throws when the id is missing or is not the library's Switch type.
        target.switchSoundSetting = Utils.findRequiredViewAsType(source, R.id.sound_setting_switchview, "field 'switchSoundSetting'", Switch.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        // The reference is kept so that unbind can remove the listener.
        view7f080023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SoundSettingActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchSoundSetting = null;

        // Removing the listener drops the reference from the button back to the activity.
        view7f080023.setOnClickListener(null);
        view7f080023 = null;
    }
}
