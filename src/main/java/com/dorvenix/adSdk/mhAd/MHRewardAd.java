/*
 * Plays an MH reward video per instance via BaseReward.playVideo using mhAd_RewardVideoId[index];
 * the listener goes into the static BaseReward.adCb first, so only the latest show's listener is
 * heard, and mAd is cleared after each play.
 */
package com.dorvenix.adSdk.mhAd;

import com.adnetwork.AdSdk;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;
import com.myhayo.dsp.manager.MhAds;

/**
 * 码天激励视频, 一个实例对应一个广告位
 */
public class MHRewardAd extends BaseReward {

    private AdSdk.Ad mAd;

    //预加载
    public void initMhReward(String id) {
        mAd = loadVideo(MhAds.SDK, id);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        playVideo(MhAds.SDK, mAd, AdConstants.mhAd_RewardVideoId[index]);
        mAd = null;
    }
}
