/*
 * Loads a CSJ native template ad at the caller's width and AdConstants.androidExpressViewHeight
 * and adds its view straight into the container given at construction. Errors reach the caller
 * through AdManager.showRewardErrorCb; success calls nothing.
 */
package com.dorvenix.adSdk.ttad;

import android.widget.FrameLayout;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.AdManager;

/**
 * 穿山甲原生模板广告, 放入指定的容器
 */
public class TTAndroidNative {

    private final FrameLayout mContainer;

    public TTAndroidNative(FrameLayout container) {
        mContainer = container;
    }

    public void loadExpressAd(final AdListener cb, float width) {
        AdSdk.Ad ad = CsjAds.SDK.load(AdConstants.ttAd_nativeAdId, width,
                AdConstants.androidExpressViewHeight, new AdSdk.Listener() {
                    @Override
                    public void onError(int code, String message) {
                        AdManager.showRewardErrorCb(cb);
                    }
                });
        // Each successful call adds one more view, and nothing here removes earlier ones.
        if (ad != null) {
            // The view is built with the container's own context.
            mContainer.addView(ad.getView(mContainer.getContext()));
        }
    }
}
