/*
 * Plays a KS reward video per instance through BaseReward.playVideo with the id at
 * kstAd_RewardVideoId[index], after setting the static BaseReward.adCb, which the latest show of
 * any ad overwrites; mAd is emptied after every play.
 */
package com.dorvenix.adSdk.ksAd;

import com.adnetwork.AdSdk;
import com.adnetwork.KsAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 快手激励视频, 一个实例对应一个广告位
 */
public class KsRewardAd extends BaseReward {

    private AdSdk.Ad mAd;

    //预加载
    public void initRewardAd(String id) {
        mAd = loadVideo(KsAds.SDK, id);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        playVideo(KsAds.SDK, mAd, AdConstants.kstAd_RewardVideoId[index]);
        mAd = null;
    }
}
