package com.dorvenix.adSdk.ms;

import com.adnetwork.AdSdk;
import com.adnetwork.MsAds;
import com.dorvenix.BaseActivity;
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
        mAd = MsAds.SDK.load(id, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT, videoListener);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        if (mAd == null) {
            initMSReward(AdConstants.msAd_RewardVideoId[index]);
        }
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            mAd = null;
        }
    }
}
