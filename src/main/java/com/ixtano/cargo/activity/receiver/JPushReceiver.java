/*
 * Handles JPush broadcasts. Arriving messages and notifications are parsed from their JSON extra
 * into a JPushEntity, written to a file named by the time of day, and may play a sound. For a
 * logged-in user they are then turned into EventBus refresh events or dialogs. An opened
 * notification routes the user to a screen. onReceive dispatches by intent action, and
 * receivingNotification reacts to message types 2, 3 and 4. openNotification starts an activity
 * for types 2, 3 and 7, or the login screen when no user is logged in.
 */
package com.ixtano.cargo.activity.receiver;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.JPushEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Fetched lazily on the first broadcast and cached on this receiver instance.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(final Context context, Intent intent) {

        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The extras carry the push payload; the handlers read the JSON string from them under the
        // JPush EXTRA key.
        Bundle bundle = intent.getExtras();
        // Each action is compared by calling equals on the constant, so an intent with a null
        // action falls through every branch. Message and notification arrivals share one handler,
        // and only an opened notification navigates.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // registration needs no handling here
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {
            openNotification(context, bundle);
        }
    }

    //极光接收推送
    private void receivingNotification(final Context context, Bundle bundle) {
        // The raw JSON payload is both parsed and written to disk unchanged.
        String message = bundle.getString("cn.jpush.android.EXTRA");
        final JPushEntity jPushEntity = JSON.parseObject(message, new TypeReference<JPushEntity>() {
        });
        // Every payload is saved before any type or login check, to a file named by the time of
        // day. For example, a push at 14:05:09 goes to the data path plus jpush/json14:05:09.txt,
        // and pushes within the same second map to the same path.
        FileUtil.writeFile(FileUtil.getDataPath() + "jpush/json" + DateUtil.toPattern(new Date(), "HH:mm:ss") + ".txt", message);
        // A sound plays only when the payload names one and the user's sound setting is on. The
        // name must match a raw resource in this package.
        if (jPushEntity != null && !StringUtil.isNullOrEmpty(jPushEntity.sound) && SystemSp.sharedInstance().isSoundOpen) {
            new Thread(new Runnable() {
                public void run() {
                    // getIdentifier resolves the sound name to a raw resource id at run time.
                    // Creating and starting the player happen on their own thread, off the
                    // broadcast thread.
                    int id = context.getResources().getIdentifier(jPushEntity.sound, "raw", context.getPackageName());
                    MediaPlayer player = MediaPlayer.create(context, id);
                    // MediaPlayer.create returns null when it cannot build a player, in which case
                    // nothing plays.
                    if (player != null) {
                        player.start();
                    }
                }
            }).start();
        }
        // mtype is compared with the constant first, so a payload without mtype matches no
        // type here.
        if (jPushEntity != null && UserSp.sharedInstance().isUserLogin()) {
            // Type 3: with a top activity present, a dialog shows the title, and both of its
            // buttons post a company refresh event of type 3. The positive button also opens the
            // notification list. With no top activity, only the event is posted. Types other than
            // 2, 3 and 4 do nothing here.
            if ("3".equals(jPushEntity.mtype)) {
                if (MyApplication.getInstance().topActivity != null) {
                    // An AlertDialog needs an activity context, so it is built on the
                    // application's current top activity rather than on the receiver's context.
                    new AlertDialog
                            .Builder(MyApplication.getInstance().topActivity)
                            .setMessage(jPushEntity.title)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                                    entity.type = 3;
                                    EventBus.getDefault().post(entity);
                                }
                            }).setPositiveButton("查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                            entity.type = 3;
                            EventBus.getDefault().post(entity);
                            Intent intent = new Intent(MyApplication.getInstance(), UserNotificationActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                            // application context, not from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }
                    }).show();
                } else {
                    RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                    entity.type = 3;
                    EventBus.getDefault().post(entity);
                }
            } else if ("4".equals(jPushEntity.mtype)) {
                // Type 4 refreshes the account details, with no dialog and no top-activity check.
                RefreshAccountDetailEntity entity = new RefreshAccountDetailEntity();
                entity.type = 4;
                EventBus.getDefault().post(entity);
            } else if ("2".equals(jPushEntity.mtype)) {
                // Type 2 follows the type 3 pattern, but the positive button opens the order
                // detail for referID instead of the notification list.
                if (MyApplication.getInstance().topActivity != null) {
                    new AlertDialog
                            .Builder(MyApplication.getInstance().topActivity)
                            .setMessage(jPushEntity.title)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                                    entity.type = 2;
                                    EventBus.getDefault().post(entity);
                                }
                            }).setPositiveButton("查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                            entity.type = 2;
                            EventBus.getDefault().post(entity);
                            Intent intent = new Intent(MyApplication.getInstance(), OrderDetailActivity.class);
                            intent.putExtra("orderId", jPushEntity.referID);
                            // A title containing the marker text adds the extra type set to 1; any
                            // other title leaves that extra unset.
                            if (jPushEntity.title.contains("货源")) {
                                intent.putExtra("type", 1);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        }
                    }).show();
                } else {
                    RefreshCompanyDetailEntity entity = new RefreshCompanyDetailEntity();
                    entity.type = 2;
                    EventBus.getDefault().post(entity);
                }
            }
        }
    }

    //点击通知
    private void openNotification(Context context, Bundle bundle) {
        // Parsed the same way as on arrival, but not written to disk and with no sound.
        String message = bundle.getString("cn.jpush.android.EXTRA");
        JPushEntity jPushEntity = JSON.parseObject(message, new TypeReference<JPushEntity>() {
        });
        if (jPushEntity != null) {
            // A user who is not logged in is sent to the login screen, whatever the message type.
            if (UserSp.sharedInstance().isUserLogin()) {
                // Types 2 and 7 open detail screens keyed by referID, type 3 opens the
                // notification list, and any other type starts nothing.
                if ("2".equals(jPushEntity.mtype)) {
                    Intent intent = new Intent(MyApplication.getInstance(), OrderDetailActivity.class);
                    intent.putExtra("orderId", jPushEntity.referID);
                    if (jPushEntity.title.contains("货源")) {
                        intent.putExtra("type", 1);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if ("3".equals(jPushEntity.mtype)) {
                    Intent intent = new Intent(MyApplication.getInstance(), UserNotificationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if ("7".equals(jPushEntity.mtype)) {
                    // Type 7 opens the bulletin order detail, with no type extra.
                    Intent intent = new Intent(MyApplication.getInstance(), BulletinOrderDetailActivity.class);
                    intent.putExtra("orderId", jPushEntity.referID);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        }
    }
}
