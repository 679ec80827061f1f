package com.seltatra.commons.utils;

public final class UtilConstants {
    public static int value;
}
