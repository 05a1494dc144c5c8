/*
 * Plays a CSJ reward video per instance through BaseReward.playVideo with
 * ttAd_RewardVideoAdId[index], after setting the static BaseReward.adCb, which any later show
 * overwrites; mAd is cleared after each play.
 */
package com.dorvenix.adSdk.ttad;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 穿山甲激励视频, 一个实例对应一个广告位
 */
public class PcCsjRewardVideoAd extends BaseReward {

    private AdSdk.Ad mAd;

    //预加载
    public void initReward(String id) {
        mAd = loadVideo(CsjAds.SDK, id);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        playVideo(CsjAds.SDK, mAd, AdConstants.ttAd_RewardVideoAdId[index]);
        mAd = null;
    }
}
