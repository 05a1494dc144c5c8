/*
 * Static preload and play for the one KS full-screen video id, using the same BaseReward loadVideo
 * and playVideo helpers as the reward classes, so results reach the listener through the static
 * BaseReward.adCb.
 */
package com.dorvenix.adSdk.ksAd;

import com.adnetwork.AdSdk;
import com.adnetwork.KsAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 快手全屏视频, 回调与激励视频相同
 */
public class KsFullVideoAd {

    private static AdSdk.Ad mAd;

    //预加载
    public static void initFullScreenAd() {
        mAd = BaseReward.loadVideo(KsAds.SDK, AdConstants.kstAd_FullScreenVideoAdId);
    }

    //展示, 没有预加载时先加载
    public static void showFullAd(AdListener cb) {
        BaseReward.adCb = cb;
        BaseReward.playVideo(KsAds.SDK, mAd, AdConstants.kstAd_FullScreenVideoAdId);
        // Cleared whether or not an ad was preloaded, so the next show never replays a used ad.
        mAd = null;
    }
}
