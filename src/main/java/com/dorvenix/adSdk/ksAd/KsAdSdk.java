/*
 * Initialises KsAds.SDK with AdConstants.ksAd_appId; the context parameter is never used.
 */
package com.dorvenix.adSdk.ksAd;

import android.content.Context;

import com.adnetwork.KsAds;
import com.dorvenix.adSdk.AdConstants;

//快手 SDK 初始化
public class KsAdSdk {

    public static void initSDK(Context context) {
        KsAds.SDK.init(AdConstants.ksAd_appId);
    }
}
