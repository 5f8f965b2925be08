/*
 * Runs a Timer on creation that fires right away and then every period seconds. Each tick makes a
 * one-shot, high-accuracy AMap location request. Every tick discards the previous
 * AMapLocationClient and builds a new one with this service as its listener. A successful fix is
 * written to UserSp's Latitude and Longitude and saved, and then orderLogCreate runs. onDestroy
 * cancels the timer and task and releases the client.
 */
package com.ixtano.cargo.activity.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendLocationService extends Service implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Timer timer;
    private TimerTask task;
    /**
     * Seconds between ticks; startSchedule multiplies it by 1000, so 60 gives a 60000 ms period.
     */
    private Integer period = 60;
    private Integer count = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 counts as a fix; any other code is logged with its info, and
            // UserSp is left unchanged.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Both coordinates are set on the shared instance before saveToPreference, so they
                // are saved as one pair.
                UserSp.sharedInstance().Latitude = amapLocation.getLatitude();
                UserSp.sharedInstance().Longitude = amapLocation.getLongitude();
                UserSp.sharedInstance().saveToPreference();

                orderLogCreate();
            } else {
                //定位失败
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Each tick releases the previous client through stopLocation before building a new one.
     */
    public void startLocation() {
        stopLocation();
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位，取最近精度最高的结果
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * With no client this only clears the field; otherwise it stops and destroys the client before
     * dropping the reference.
     */
    public void stopLocation() {
        // 停止定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onCreate() {
        // The timer starts on creation, so location ticks begin as soon as the service is first
        // started.
        start();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the client is released, so no further tick builds a new
        // client afterward.
        stoptime();
        stopLocation();
        super.onDestroy();
    }

    public void start() {
        //initSchedule方法只适合调用这一次，初始化timer和task
        initSchedule();
        // A delay of 0 makes the first location request run at once.
        startSchedule(0);
    }


    /**
     * 开启检查定时器
     */
    public void startSchedule(int delay) {
        // Does nothing unless initSchedule created both timer and task, or after stoptime cleared
        // them. A TimerTask can be scheduled only once, so this runs once per task. Example: delay
        // 0 with period 60 runs at 0 ms, then every 60000 ms.
        if (timer != null && task != null) {
            timer.schedule(task, delay * 1000, period * 1000);
        }
    }


    public void initSchedule() {
        // Each object is created only when missing, so a repeat call keeps the existing pair.
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, so clients are built off the main
                    // thread.
                    startLocation();
                }
            };
        }
    }

    /**
     * Cancelling the timer stops all future ticks; both fields are nulled so startSchedule does
     * nothing afterward.
     */
    private void stoptime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    private void orderLogCreate() {
    }

    private Callback<ResponseEntity> callback = new Callback<ResponseEntity>() {
        @Override
        public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {

        }

        @Override
        public void onFailure(Call<ResponseEntity> call, Throwable t) {

        }
    };

}
