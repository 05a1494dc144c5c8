/*
 * Holds the device id in one static field, which HttpApi sends with each online report.
 */
package com.dorvenix.data;

public class LoginData {
    //设备标识, 由 MdidSdkHelper 获取
    public static String oaid;
}
