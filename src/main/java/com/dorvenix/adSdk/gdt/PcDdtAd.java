/*
 * Initialises GdtAds.SDK with AdConstants.gdtAd_appId as it stands at call time, so it belongs
 * after AdConstants.initAdData.
 */
package com.dorvenix.adSdk.gdt;

import com.adnetwork.GdtAds;
import com.dorvenix.adSdk.AdConstants;

//广点通 SDK 初始化
public class PcDdtAd {

    public static void initGdt() {
        GdtAds.SDK.init(AdConstants.gdtAd_appId);
    }
}
