// Stand-in for the Baidu map SDK's PolylineOptions: a line through points (the stand-in map draws no overlays).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    /**
     * Ignores its argument, unlike the SDK.
     */
    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
