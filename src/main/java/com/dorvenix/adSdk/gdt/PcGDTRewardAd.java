/*
 * Plays a GDT reward video per instance through BaseReward.playVideo with the id at
 * gdtAd_RewardVideoId[index], after putting the listener in the static BaseReward.adCb, which
 * every later show overwrites; mAd is cleared after each play.
 */
package com.dorvenix.adSdk.gdt;

import com.adnetwork.AdSdk;
import com.adnetwork.GdtAds;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdListener;
import com.dorvenix.adSdk.BaseReward;

/**
 * 广点通激励视频, 一个实例对应一个广告位
 */
public class PcGDTRewardAd extends BaseReward {

    private AdSdk.Ad mAd;

    //预加载
    public void initGDTReward(String id) {
        mAd = loadVideo(GdtAds.SDK, id);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showGdtReward(int index, AdListener cb) {
        adCb = cb;
        playVideo(GdtAds.SDK, mAd, AdConstants.gdtAd_RewardVideoId[index]);
        mAd = null;
    }
}
