/*
 * Not an Activity itself: loads a CSJ splash ad at MATCH_PARENT in both directions and shows it on
 * the activity given to the constructor.
 */
package com.dorvenix.adSdk.ttad;

import android.app.Activity;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.adSdk.AdConstants;

/**
 * 穿山甲开屏广告, 铺满当前界面, 结束后自动移除
 */
public class SplashAdActivity {

    private final Activity mActivity;

    public SplashAdActivity(Activity activity) {
        mActivity = activity;
    }

    public void showFullSplash() {
        AdSdk.Ad ad = CsjAds.SDK.load(AdConstants.ttAd_SplashAdId, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT,
                new AdSdk.Listener() {
                    @Override
                    public void onError(int code, String message) {
                        //加载失败不展示
                    }
                });
        // The listener ignores errors, so a null ad is the only sign of failure and nothing is
        // shown or reported.
        if (ad != null) {
            ad.show(mActivity);
        }
    }
}
