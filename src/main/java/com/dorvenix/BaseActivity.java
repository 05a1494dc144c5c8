/*
 * Keeps a static reference to the activity most recently created or resumed, which ad classes read
 * through getCurrentActivity to attach their views, and reports every pause and resume to
 * AdManager.
 */
package com.dorvenix;

import android.app.Activity;
import android.os.Bundle;

import com.dorvenix.adSdk.AdManager;

/**
 * 记录前台界面, 切到后台和切回时交给 AdManager 判断开屏广告
 */
public class BaseActivity extends Activity {

    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so returning to an earlier activity makes it current again.
        currentActivity = this;
        AdManager.setShowSplashAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.setPauseTime();
    }
}
