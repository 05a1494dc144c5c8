/*
 * Loads a CSJ banner at the caller's size and adds it to the current activity's content frame at
 * the bottom centre. The banner on screen is held in a static field, so any instance can replace
 * or remove it, and there is never more than one.
 */
package com.dorvenix.adSdk.ttad;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adnetwork.AdSdk;
import com.adnetwork.CsjAds;
import com.dorvenix.BaseActivity;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.utils.LogUtil;

/**
 * 穿山甲 banner, 显示在当前界面底部. 每次调用都是新实例, 所以展示中的 banner 静态保存
 */
public class PCTTExpressBannerAd {

    private static View mBannerView;

    /**
     * Only forwards to TTAdManagerHolder.init, which ignores the context.
     */
    public void initTTSDKConfig(Context context) {
        TTAdManagerHolder.init(context);
    }

    /**
     * The context argument is unused; the banner goes onto BaseActivity's current activity.
     */
    public void showTTBannerAd(Context context, int width, int height) {
        AdSdk.Ad ad = CsjAds.SDK.load(AdConstants.ttAd_bannerAdId, width, height, new AdSdk.Listener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.d("banner " + code + " " + message);
            }
        });
        // A failed load returns before hideBanner, so a banner already on screen stays.
        if (ad == null) return;
        // Removes the earlier banner first, so banners do not stack.
        hideBanner();
        Activity activity = BaseActivity.getCurrentActivity();
        // The view's layout params are then cast to FrameLayout.LayoutParams and only their
        // gravity is changed, keeping the loaded width and height.
        mBannerView = ad.getView(activity);
        ((FrameLayout.LayoutParams) mBannerView.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(mBannerView, mBannerView.getLayoutParams());
    }

    public void hideBanner() {
        // A second call does nothing because the field is then null; removal goes through the
        // view's parent, which may belong to an earlier activity.
        if (mBannerView != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView = null;
        }
    }
}
