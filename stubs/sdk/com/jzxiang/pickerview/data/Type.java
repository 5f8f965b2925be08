// Stand-in for the jzxiang time picker's Type: which fields are picked (ALL: date and time).
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * The library's Type has more values.
     */
    ALL
}
