package com.dorvenix.adSdk.mhAd;

import com.adnetwork.AdSdk;
import com.dorvenix.BaseActivity;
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
        mAd = MhAds.SDK.load(id, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT, videoListener);
    }

    //展示, 没有预加载时先加载该位置的广告
    public void showReward(int index, AdListener cb) {
        adCb = cb;
        if (mAd == null) {
            initMhReward(AdConstants.mhAd_RewardVideoId[index]);
        }
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            mAd = null;
        }
    }
}
