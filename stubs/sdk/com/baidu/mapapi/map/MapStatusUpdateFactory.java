// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: makes zoom and centre changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(zoom, null);
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(null, latLng);
    }

    /** Centres the map on the box; the zoom is kept. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        // The SDK also zooms to fit the box.
        return new MapStatusUpdate(null, new LatLng(
                (bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2));
    }
}
