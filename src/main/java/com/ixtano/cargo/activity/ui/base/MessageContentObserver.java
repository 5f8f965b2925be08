/*
 * Reacts to each change notification on the SMS store. onChange runs on the given handler's
 * thread, queries the inbox for the body column newest first, looks only at the first row, and
 * posts any code it finds back to that same handler.
 */
package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.ixtano.cargo.activity.ui.activity.LoginActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store; on a change it reads the newest inbox message and hands the first run of
 * 4 to 6 digits (the verification code) to the handler.
 */
public class MessageContentObserver extends ContentObserver {

    private final Activity context;
    private final Handler handler;

    public MessageContentObserver(Activity context, Handler handler) {
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String body = cursor.getString(0);
            // The lookarounds stop a match inside a longer number: "ref 1234567 code 4821" yields
            // 4821, since every 4 to 6 digit run in 1234567 touches another digit.
            Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(body == null ? "" : body);
            if (matcher.find()) {
                // The code travels as the message's obj, a String, under
                // LoginActivity.MSG_RECEIVE_CODE.
                handler.obtainMessage(LoginActivity.MSG_RECEIVE_CODE, matcher.group()).sendToTarget();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
