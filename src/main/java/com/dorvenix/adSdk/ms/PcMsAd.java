/*
 * Initialises MsAds.SDK with AdConstants.msAd_appId as it stands when called.
 */
package com.dorvenix.adSdk.ms;

import com.adnetwork.MsAds;
import com.dorvenix.adSdk.AdConstants;

//聚量 SDK 初始化
public class PcMsAd {

    public static void initMsAdSdk() {
        MsAds.SDK.init(AdConstants.msAd_appId);
    }
}
