/*
 * Keeps at most one CSJ interstitial in a static slot and shows it over the current activity,
 * emptying the slot after each show. A preloaded ad has the configured express size, while one
 * loaded on demand uses the caller's width and height.
 */
package com.dorvenix.adSdk.ttad;

import android.content.Context;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.BaseActivity;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.utils.LogUtil;

/**
 * 穿山甲插屏广告, 预加载的广告静态保存, 因为展示在新的实例上调用
 */
public class PcTTInteractionAd {

    private static AdSdk.Ad mAd;

    private static final AdSdk.Listener listener = new AdSdk.Listener() {
        @Override
        public void onError(int code, String message) {
            LogUtil.d("PcTTInteractionAd " + code + " " + message);
        }
    };

    //预加载
    public void initInteractionAd(Context context) {
        // The context is unused.
        mAd = CsjAds.SDK.load(AdConstants.ttAd_interstitialId, AdConstants.expressViewWidth, AdConstants.expressViewHeight, listener);
    }

    //展示, 没有预加载时先加载
    public void showInteractionAd(int width, int height) {
        // Width and height matter only here; a preloaded ad keeps the size it was loaded with.
        if (mAd == null) {
            mAd = CsjAds.SDK.load(AdConstants.ttAd_interstitialId, width, height, listener);
        }
        // When load gives null, nothing is shown and the caller is never told; the listener only
        // logs.
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            mAd = null;
        }
    }
}
