// Stand-in for the Baidu map SDK's BaiduMap: keeps the centre and zoom of a map that draws no tiles
// (nor overlays), maps screen points to points around that centre, and keeps the touch listener.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final MapView view;
    /** Starts on Beijing, as a map opened without a centre does. */
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12f;
    OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public static class MapStatus {
        /** Where the centre lies on the screen: the middle of the map view. */
        public final Point targetScreen;

        MapStatus(Point targetScreen) {
            this.targetScreen = targetScreen;
        }
    }

    public class Projection {
        public LatLng fromScreenLocation(Point point) {
            // At zoom 12 this is 360 / (256 × 4096) ≈ 0.000343° per pixel on both axes. The SDK's
            // Mercator projection stretches latitude instead.
            double deg = degreesPerPixel();
            return new LatLng(target.latitude - (point.y - view.getHeight() / 2) * deg,
                    target.longitude + (point.x - view.getWidth() / 2) * deg);
        }
    }

    double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, zoom));
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.target != null) {
            target = update.target;
        }
    }

    /** Moves at once: there is no animation to wait for. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(new Point(view.getWidth() / 2, view.getHeight() / 2));
    }

    public Projection getProjection() {
        return new Projection();
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }
}
