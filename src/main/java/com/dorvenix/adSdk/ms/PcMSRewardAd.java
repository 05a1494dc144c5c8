/*
 * Plays an MS reward video per instance via BaseReward.playVideo using msAd_RewardVideoId[index],
 * storing the listener in the static BaseReward.adCb beforehand; mAd is set to null after every
 * play so each ad is used once.
 */
package com.dorvenix.adSdk.ms;

import com.adnetwork.AdSdk;
import com.adnetwork.MsAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 聚量激励视频, 一个实例对应一个广告位
 */
public class PcMSRewardAd extends BaseReward {

    private AdSdk.Ad mAd;

    //预加载
    public void initMSReward(String id) {
        mAd = loadVideo(MsAds.SDK, id);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        playVideo(MsAds.SDK, mAd, AdConstants.msAd_RewardVideoId[index]);
        mAd = null;
    }
}
