/*
 * Shared static fields for an error code and a code string. errCode starts at -22222, and both
 * values are visible to every caller.
 */
package com.velnora.lewaimai.fastdistribution.utils;

public class WXResult {
    public static int errCode = -22222;
    public static String code;

}
