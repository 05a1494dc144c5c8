package com.dorvenix.adSdk.gdt;

import com.adnetwork.AdSdk;
import com.adnetwork.GdtAds;
import com.dorvenix.BaseActivity;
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
        mAd = GdtAds.SDK.load(id, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT, videoListener);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showGdtReward(int index, AdListener cb) {
        adCb = cb;
        if (mAd == null) {
            initGDTReward(AdConstants.gdtAd_RewardVideoId[index]);
        }
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            mAd = null;
        }
    }
}
