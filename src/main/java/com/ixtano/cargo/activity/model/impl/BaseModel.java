package com.ixtano.cargo.activity.model.impl;

/**
 * Marker extended by every model interface.
 */
public interface BaseModel {
}
