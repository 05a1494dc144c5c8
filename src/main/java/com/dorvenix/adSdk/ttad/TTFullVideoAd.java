package com.dorvenix.adSdk.ttad;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.BaseActivity;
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
        mAd = CsjAds.SDK.load(AdConstants.ttAd_FullScreenVideoAdId, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT, BaseReward.videoListener);
    }

    //展示, 没有预加载时先加载
    public static void ShowFullVideoAd(AdListener cb) {
        BaseReward.adCb = cb;
        if (mAd == null) {
            initFullVideoAd();
        }
        if (mAd != null) {
            mAd.show(BaseActivity.getCurrentActivity());
            mAd = null;
        }
    }
}
