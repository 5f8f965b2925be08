/*
 * Generic page of rows of T, serializable only when T is.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description：
 * 分页列表
 */

public class ResponseListEntity<T> implements Serializable {
    public List<T> rows;
}
