/*
 * Wraps AdManager's reward and native ads for app code. The reward call always uses slot 0 and
 * turns the JSON event stream into a single success callback. The native call binds a new loader
 * to the given container and only logs the load result.
 */
package com.dorvenix.adSdk;

import android.util.Log;
import android.widget.FrameLayout;

import com.dorvenix.adSdk.ttad.TTAndroidNative;
import com.dorvenix.utils.LogUtil;

public class AppAdManager {
    /**
     * One-element arrays let the anonymous listener change these flags.
     */
    final static boolean[] isComplete = {false};
    private static boolean[] isVideo = {false};

    public static void appShowRewardAd(final AdListener iReward) {
        isVideo[0] = true;
        AdManager.showReward(0, new AdListener() {
            @Override
            public void adCallback(String str) {
                String code = AdConstants.getJsonStr(str, "code");
                LogUtil.d("ireward sigissigninnin  " + code);
                // Codes 0, 100 or 102 set the completion flag, and success is sent only on a later
                // 101 close. A full watch gives 100 then 101 and reports "sucess". If nothing set
                // the flag earlier, closing early yields only 101 and no callback.
                switch (code) {
                    case "101":
                        if (isComplete[0]) {
                            iReward.adCallback("sucess");
                        }
                        break;
                    case "0":
                    case "100":
                    case "102":
                        isComplete[0] = true;
                        break;
                }
            }
        });
    }

    public static void appShowNative(float width, FrameLayout container) {
        TTAndroidNative ttAndroidNative = new TTAndroidNative(container);
        ttAndroidNative.loadExpressAd(new AdListener() {
            @Override
            public void adCallback(String str) {
                Log.e("HttpApi    ", "initNativeExpressAd==" + str);
            }
        },width );
    }
}
