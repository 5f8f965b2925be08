/*
 * Serializable route made of a start area and an end area, each an area-tree entity.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 司机的常跑路线
 */

public class RouteListEntity implements Serializable {
    public AreaTreeEntity startArea;
    public AreaTreeEntity endArea;
}
