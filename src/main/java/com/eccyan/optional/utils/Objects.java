/*
 * Returns its argument, throwing NullPointerException first when it is null.
 */
package com.eccyan.optional.utils;

public final class Objects {
    public static <T> T requireNonNull(T value) {
        value.getClass();
        return value;
    }
}
