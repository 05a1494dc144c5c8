/*
 * Loads a CSJ native template ad of the configured express size into mAd, then ShowNative lays its
 * view over the current activity and closeNative takes it down. mView is per instance, so only the
 * instance that showed a view can close it. The listener is called only on failure, through
 * AdManager.showRewardErrorCb.
 */
package com.dorvenix.adSdk.ttad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.BaseActivity;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.AdManager;

/**
 * 穿山甲原生模板广告, 展示在当前界面上方
 */
public class TTADNative {

    private AdSdk.Ad mAd;
    private View mView;

    /**
     * Must run before ShowNative; each call replaces mAd, and load errors already answer cb.
     */
    public void loadExpressAd(final AdListener cb) {
        mAd = CsjAds.SDK.load(AdConstants.ttAd_nativeAdId, AdConstants.expressViewWidth,
                AdConstants.expressViewHeight, new AdSdk.Listener() {
                    @Override
                    public void onError(int code, String message) {
                        AdManager.showRewardErrorCb(cb);
                    }
                });
    }

    //没有加载到广告时回调 -1
    public void ShowNative(AdListener cb) {
        if (mAd == null) {
            AdManager.showRewardErrorCb(cb);
            return;
        }
        // Removes this instance's previous view so repeated shows do not stack.
        closeNative();
        Activity activity = BaseActivity.getCurrentActivity();
        // mAd is kept, so another ShowNative builds a new view from the same ad.
        mView = mAd.getView(activity);
        // Uses the view's own layout params; no gravity is set, unlike the banner.
        activity.addContentView(mView, mView.getLayoutParams());
    }

    public void closeNative() {
        if (mView != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
            mView = null;
        }
    }
}
