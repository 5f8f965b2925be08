/*
 * A serializable node of an area tree: an area's name, code, parent code, coordinates and
 * addresses, with child nodes of the same type.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class AreaTreeEntity implements Serializable {
    public String areaName;
    public int areaCode;
    public int pcode;
    public double latitude;
    public double longitude;
    public String address;
    public String fullAddress;
    public List<AreaTreeEntity> childItem;

    public AreaTreeEntity() {

    }
}
