/*
 * Derives a log tag from a class's simple name, e.g. "App" for App.class.
 */
package com.seltatra.commons.utils;

public final class LogUtils {
    public static String getTag(Class<?> cls) {
        return cls.getSimpleName();
    }
}
