// Stand-in for the Baidu map SDK's MapView: a plain view; the real SDK isn't served here. It draws
// no tiles, but a drag pans its BaiduMap's centre and every touch reaches the map's touch listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private float lastX, lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 232, 232));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing here; in the SDK it shows or hides the zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    public void onDestroy() {
        map.touchListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            double deg = map.degreesPerPixel();
            map.target = new LatLng(map.target.latitude + (event.getY() - lastY) * deg,
                    map.target.longitude - (event.getX() - lastX) * deg);
        }
        lastX = event.getX();
        lastY = event.getY();
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        return true;
    }
}
