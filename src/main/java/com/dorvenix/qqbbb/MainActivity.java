/*
 * Startup activity: super.onCreate runs first, so BaseActivity marks it current before the raw
 * ad_config resource is read whole into AdConstants.initAdData, and only then are AdManager.initAd
 * and initAdSdk called, in that order.
 */
package com.dorvenix.qqbbb;

import android.os.Bundle;

import com.dorvenix.BaseActivity;
import com.dorvenix.adSdk.AdConstants;
import com.dorvenix.adSdk.AdManager;

import org.json.JSONException;

import java.util.Scanner;

/**
 * 启动页: 读取 res/raw/ad_config.json 广告配置, 初始化广告SDK
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // try-with-resources closes the Scanner and with it the resource stream.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.ad_config), "UTF-8")) {
            AdConstants.initAdData(scanner.useDelimiter("\\A").next());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These still run after a JSONException, with whatever AdConstants already held.
        AdManager.initAd();
        AdManager.initAdSdk();
    }
}
