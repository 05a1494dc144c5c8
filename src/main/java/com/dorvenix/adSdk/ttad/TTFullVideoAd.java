/*
 * Static preload and play for the one CSJ full-screen video id, through the same BaseReward
 * loadVideo and playVideo helpers as the reward classes, so results reach the listener via the
 * static BaseReward.adCb.
 */
package com.dorvenix.adSdk.ttad;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 穿山甲全屏视频, 回调与激励视频相同
 */
public class TTFullVideoAd {

    private static AdSdk.Ad mAd;

    //预加载
    public static void initFullVideoAd() {
        mAd = BaseReward.loadVideo(CsjAds.SDK, AdConstants.ttAd_FullScreenVideoAdId);
    }

    //展示, 没有预加载时先加载
    public static void ShowFullVideoAd(AdListener cb) {
        BaseReward.adCb = cb;
        BaseReward.playVideo(CsjAds.SDK, mAd, AdConstants.ttAd_FullScreenVideoAdId);
        // Cleared after every show, preloaded or not, so the next one loads a fresh ad.
        mAd = null;
    }
}
