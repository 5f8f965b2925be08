/*
 * Generic reply wrapper: results carries the payload of type T, and code, category, message and
 * version travel alongside it.
 */
package com.ixtano.cargo.activity.db.entity;

/**
 * Description：
 * 接口响应的通用包装实体
 */

public class ResponseEntity<T> {

    public ResponseEntity() {
    }

    /**
     * Sets only results; code, category, message and version stay null.
     */
    public ResponseEntity(T user) {
        this.results = user;
    }

    public T results;
    public String code;
    public String category;
    public String message;
    public VersionEntity version;
}
