/*
 * Initialises CsjAds.SDK with AdConstants.ttAd_appId; the context is never used.
 */
package com.dorvenix.adSdk.ttad;

import android.content.Context;

import com.adnetwork.CsjAds;
import com.dorvenix.adSdk.AdConstants;

//穿山甲 SDK 初始化
public class TTAdManagerHolder {

    public static void init(Context context) {
        CsjAds.SDK.init(AdConstants.ttAd_appId);
    }
}
