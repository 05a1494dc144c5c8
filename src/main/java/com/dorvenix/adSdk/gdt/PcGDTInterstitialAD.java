/*
 * Keeps at most one GDT interstitial in a static slot, filled by preloading or on demand, and
 * shows it over the current activity. The slot is emptied after each show, so an ad is never shown
 * twice.
 */
package com.dorvenix.adSdk.gdt;

import android.content.Context;

import com.adnetwork.AdSdk;
import com.adnetwork.GdtAds;
import com.dorvenix.BaseActivity;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.utils.LogUtil;

/**
 * 广点通插屏广告, 预加载的广告静态保存, 因为展示在新的实例上调用
 */
public class PcGDTInterstitialAD {

    private static AdSdk.Ad mAd;

    private static final AdSdk.Listener listener = new AdSdk.Listener() {
        @Override
        public void onError(int code, String message) {
            LogUtil.d("PcGDTInterstitialAD " + code + " " + message);
        }
    };

    //预加载
    public void initInteractionAd(Context context) {
        // The context is unused; the size always comes from AdConstants.expressViewWidth and
        // expressViewHeight.
        mAd = GdtAds.SDK.load(AdConstants.gdtAd_interstitialId, AdConstants.expressViewWidth, AdConstants.expressViewHeight, listener);
    }

    //展示, 没有预加载时先加载
    public void showInteractionAd() {
        if (mAd == null) {
            mAd = GdtAds.SDK.load(AdConstants.gdtAd_interstitialId, AdConstants.expressViewWidth, AdConstants.expressViewHeight, listener);
        }
        // A null from load means no ad: nothing is shown, and the shared listener only logs the
        // error, so the caller gets no reply.
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            // Cleared so the next call loads a fresh ad instead of showing this one again.
            mAd = null;
        }
    }
}
