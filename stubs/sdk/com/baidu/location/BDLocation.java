// Stand-in for the Baidu location SDK's BDLocation: a fix as latitude and longitude (LocationClient makes none).
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
