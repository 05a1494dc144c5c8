/*
 * Holds ad network ids as static fields, plus fixed codes and sizes, and fills the ids and
 * AdManager's switches from one JSON config string. initAdData reads the "ad" and "switch" objects
 * and each network's sub-object through getJsonStr, which re-parses a nested object from its text
 * form. It builds reward id arrays with getJsonStrArray and setRewardIdArr. The fields hold their
 * initial values until initAdData runs, and each call overwrites them for the whole process.
 */
package com.dorvenix.adSdk;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConstants {
    //穿山甲
    public static String ttAd_appId = "YOUR_TT_APP_ID";
    public static String ttAd_FullScreenVideoAdId = "";
    public static String ttAd_SplashAdId = "";
    public static String ttAd_bannerAdId = "";
    public static String ttAd_nativeAdId = "";
    public static String ttAd_interstitialId = "";
    /**
     * This array and the other reward id arrays stay null until initAdData assigns them, so
     * reading their length earlier throws NullPointerException.
     */
    public static String[] ttAd_RewardVideoAdId;


    //优量汇
    public static String gdtAd_appId = "YOUR_GDT_APP_ID";
    public static String gdtAd_interstitialId = "YOUR_GDT_INTERSTITIAL_ID";
    public static String[] gdtAd_RewardVideoId;
    //米粒渠道
    public static String mhAd_appId = "YOUR_MH_APP_ID";
    public static String mhAd_SplashId = "YOUR_MH_SPLASH_ID";
    public static String mhAd_nativeId = "YOUR_MH_NATIVE_ID";
    public static String[] mhAd_RewardVideoId;
    //mimo
    public static String msAd_appId = "YOUR_MS_APP_ID";
    public static String[] msAd_RewardVideoId;
    //快手
    public static String ksAd_appId = "";
    public static String kstAd_FullScreenVideoAdId = "";
    public static String[] kstAd_RewardVideoId;

    /**
     * These priority strings, type codes, status codes and sizes are final and are not touched by
     * initAdData.
     */
    public static final String ksFullAdPriority = "2";
    public static final String ksRewardPriority = "2";
    public static final String ksInterstitialAdPriority = "2";


    public static final String mhFullAdPriority = "1";
    public static final String mhRewardPriority = "1";
    public static final String mhInterstitialAdPriority = "1";

    public static final String msFullAdPriority = "0";
    public static final String msRewardPriority = "0";
    public static final String msInterstitialAdPriority = "0";

    public static final String ttFullAdPriority = "3";
    public static final String ttInterstitialAdPriority = "3";
    public static final String otherRewardPriority = "3";
    public static final String gdtInterstitialAdPriority = "4";


    public static final float androidExpressViewWidth = 340;
    public static final float androidExpressViewHeight = 150;
    public static final float expressViewWidth = 350;
    public static final float expressViewHeight = 250;

    public static final int AdRewardType_scj = 1;
    public static final int AdRewardType_gdt = 2;
    public static final int AdRewardType_mh = 3;
    public static final int AdRewardType_ms = 4;
    public static final int AdRewardType_ks = 5;

    public static final int AdType_rewardAd = 1;
    public static final int AdType_fullAd = 2;
    public static final int AdType_nativeAd = 3;
    public static final int AdType_splashAd = 4;
    public static final int AdType_bannerAd = 5;
    public static final int AdType_InteractionAd = 6;


    public static final int AdStatus_requestAd = 1;
    public static final int AdStatus_exposeAd = 2;
    public static final int AdStatus_showAd = 3;
    public static final int AdStatus_clickAd = 4;
    public static final int AdStatus_complete = 5;

    public static void initAdData(String _mad) throws JSONException {

        String madStr = getJsonStr(_mad, "ad");
        String switchStr = getJsonStr(_mad, "switch");
        String ttAd = getJsonStr(madStr, "ttAd");
        String mhAd = getJsonStr(madStr, "mhAd");
        String gdtAd = getJsonStr(madStr, "gdtAd");
        String msAd = getJsonStr(madStr, "msAd");
        String ksAd = getJsonStr(madStr, "ksAd");

        String isPreload = getJsonStr(madStr, "isPreload");
        AdManager.fullVideoAdType = getJsonStr(madStr, "fullVideoAdType");
        AdManager.interstitialAdType = getJsonStr(madStr, "interstitialAdType");
        AdManager.isMSPriority = getJsonStr(madStr, "isMSPriority");
        // The string "0" turns the flag on. Any other value, including "" for a missing key, turns
        // it off; isSplashAd below follows the same rule.
        AdManager.isPreload = isPreload.equals("0");

        String isOpenSplash = getJsonStr(switchStr, "isOpenSplash");
        String splashTime = getJsonStr(switchStr, "splashTime");

        AdManager.isSplashAd = isOpenSplash.equals("0");
        // A missing or non-numeric splashTime keeps the current delay.
        try {
            AdManager.showSplashAdDelay = Integer.parseInt(splashTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        ttAd_appId = getJsonStr(ttAd, "appId");
        ttAd_FullScreenVideoAdId = getJsonStr(ttAd, "fullScreenVideoAdId");
        ttAd_SplashAdId = getJsonStr(ttAd, "splashAdId");
        ttAd_nativeAdId = getJsonStr(ttAd, "nativeId");
        ttAd_RewardVideoAdId = setRewardIdArr(getJsonStrArray(ttAd, "rewardVideoId"));
        ttAd_interstitialId = getJsonStr(ttAd, "interstitialId");
        ttAd_bannerAdId = getJsonStr(ttAd, "bannerId");

        // Only this network's flag depends on the reward id count rather than on an empty appId. A
        // present but empty "rewardVideoId" array therefore disables it even when appId is set.
        AdManager.isCJS = true;
        if (ttAd_RewardVideoAdId.length <= 0) {
            AdManager.isCJS = false;
        }

        gdtAd_appId = getJsonStr(gdtAd, "appId");
        gdtAd_RewardVideoId = setRewardIdArr(getJsonStrArray(gdtAd, "rewardVideoId"));
        gdtAd_interstitialId = getJsonStr(gdtAd, "interstitialId");

        AdManager.isGDT = true;
        if (TextUtils.isEmpty(gdtAd_appId)) {
            AdManager.isGDT = false;
        }

        mhAd_appId = getJsonStr(mhAd, "appId");
        mhAd_SplashId = getJsonStr(mhAd, "splashAdId");
        mhAd_nativeId = getJsonStr(mhAd, "nativeId");
        mhAd_RewardVideoId = setRewardIdArr(getJsonStrArray(mhAd, "rewardVideoId"));

        AdManager.isMh = true;
        if (TextUtils.isEmpty(mhAd_appId)) {
            AdManager.isMh = false;
        }

        msAd_appId = getJsonStr(msAd, "appId");

        AdManager.isMS = true;
        if (TextUtils.isEmpty(msAd_appId)) {
            AdManager.isMS = false;
        }

        msAd_RewardVideoId = setRewardIdArr(getJsonStrArray(msAd, "rewardVideoId"));

        ksAd_appId = getJsonStr(ksAd, "appId");
        kstAd_FullScreenVideoAdId = getJsonStr(ksAd, "fullScreenVideoAdId");

        AdManager.isKS = true;
        if (TextUtils.isEmpty(ksAd_appId)) {
            AdManager.isKS = false;
        }

        kstAd_RewardVideoId = setRewardIdArr(getJsonStrArray(ksAd, "rewardVideoId"));
    }


    /**
     * Returns "" when _data is not a JSON object, including "" itself, or when the key is absent.
     * Parse errors are only printed. Android's getString turns non-string values into text: a
     * number 3 becomes "3", and a nested object becomes its JSON text, which lets callers pass the
     * result back in as _data.
     */
    static String getJsonStr(String _data, String _name) {
        String value = "";
        try {
            JSONObject json = new JSONObject(_data);
            if (json.has(_name)) {
                value = json.getString(_name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Unlike getJsonStr, nothing is caught here: invalid _data, a missing key or a non-array value
     * propagates JSONException to initAdData.
     */
    private static JSONArray getJsonStrArray(String _data, String _name) throws JSONException {
        JSONObject json = new JSONObject(_data);
        return json.getJSONArray(_name);
    }

    /**
     * Each element is converted with toString, so a numeric id such as 123 is stored as "123". An
     * empty array yields a length-0 array, not null.
     */
    private static String[] setRewardIdArr(JSONArray infoArr) throws JSONException {

        String[] idArr = new String[infoArr.length()];

        for (int i = 0; i < infoArr.length(); i++) {
            String idStr = infoArr.get(i).toString();
            Log.e("HttpApi idStr ", idStr);
            idArr[i] = idStr;
        }

        return idArr;
    }

}
