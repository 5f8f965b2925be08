/*
 * Null-safe emptiness check in which a null collection counts as empty.
 */
package com.ixtano.cargo.activity.library.wheelview.util;

import java.util.Collection;

public class WheelUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
