/*
 * Stand-in, not the real MH SDK: it keeps the device id that the app hands it.
 */
package com.myhayo.madsdk.util;

public class DeviceUtil {

    public static String oaId;

    public static void setOaId(String oaId) {
        DeviceUtil.oaId = oaId;
    }
}
