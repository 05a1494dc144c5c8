/*
 * Returns wall-clock time in milliseconds as a long.
 */
package com.dorvenix.utils;

public class DateUtil {

    //当前时间 毫秒
    public static long getTimeMillisInt() {
        return System.currentTimeMillis();
    }
}
