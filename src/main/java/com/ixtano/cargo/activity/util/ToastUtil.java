/*
 * Shows short toasts through the application context, so callers need no Activity.
 */
package com.ixtano.cargo.activity.util;

import android.widget.Toast;

import com.ixtano.cargo.activity.app.MyApplication;

public class ToastUtil {

    public static void showToast(String str) {
        Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT).show();
    }
}
