/*
 * Keeps three app-wide flags in the systemInfo preferences file: sharedInstance loads them once
 * into a single cached object, callers change the public fields, and saveToPreference writes all
 * three back.
 */
package com.ixtano.cargo.activity.db.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtano.cargo.activity.app.MyApplication;

/**
 * Description： 系统信息存储
 */

public class SystemSp {

    private static final String fileName = "systemInfo";
    private static SystemSp systemSp;

    public boolean isFirstLoad; //判别是不是第一次加载
    public boolean isSoundOpen; //判别声音是否打开
    public boolean isCallRequest; // 是否拨打过电话权限

    /**
     * The first call reads the stored values, with isFirstLoad and isSoundOpen defaulting to true
     * and isCallRequest to false when no entry exists; later calls return the cached object
     * without reading again.
     */
    public static SystemSp sharedInstance() {
        if (systemSp == null) {
            synchronized (SystemSp.class) {
                systemSp = new SystemSp();

                SharedPreferences preferences = MyApplication
                        .getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
                systemSp.isFirstLoad = preferences.getBoolean("isFirstLoad", true);
                systemSp.isSoundOpen = preferences.getBoolean("isSoundOpen", true);
                systemSp.isCallRequest = preferences.getBoolean("isCallRequest", false);
            }
        }
        return systemSp;
    }

    public void saveToPreference() {
        SharedPreferences preferences = MyApplication
                .getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstLoad", isFirstLoad);
        editor.putBoolean("isSoundOpen", isSoundOpen);
        editor.putBoolean("isCallRequest", isCallRequest);
        // commit writes synchronously, so the flags are on disk when this returns.
        editor.commit();
    }
}
