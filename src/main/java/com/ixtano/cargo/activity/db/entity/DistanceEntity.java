/*
 * Serializable record of a whole-metre distance and two coordinate points. Point is Serializable
 * too, because otherwise the outer object could not be serialized.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 运程：起终点坐标与距离
 */

public class DistanceEntity implements Serializable {
    public long distance; // 距离，单位米
    public Point start; // 起点
    public Point end; // 终点

    public static class Point implements Serializable {
        public double latitude;
        public double longitude;
    }
}
