/*
 * Feeds hand-written settings to AdConstants.initAdData and checks the ids, switches and
 * per-network flags it leaves in the static fields of AdConstants and AdManager, and what a
 * missing splashTime or reward list does.
 */
package com.dorvenix.adSdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConstantsTest {

    /**
     * org.json reads the single quotes; ttAd has an empty reward list, gdtAd an empty app id, and
     * mhAd mixes a number into its ids.
     */
    private static final String SETTINGS = "{'ad':{'isMSPriority':'2','isPreload':'1','fullVideoAdType':'3',"
            + "'interstitialAdType':'4','ttAd':{'appId':'t','bannerId':'tb','rewardVideoId':[]},"
            + "'gdtAd':{'appId':'','rewardVideoId':['g1']},'mhAd':{'appId':'m','rewardVideoId':[7,'m2']},"
            + "'msAd':{'appId':'s','rewardVideoId':['s1']},"
            + "'ksAd':{'appId':'k','fullScreenVideoAdId':'kf','rewardVideoId':['k1']}},"
            + "'switch':{'isOpenSplash':'1','splashTime':'30'}}";

    @Test
    public void initAdDataFillsIdsSwitchesAndPriorities() throws JSONException {
        AdConstants.initAdData(SETTINGS);
        assertEquals("tb", AdConstants.ttAd_bannerAdId);
        assertEquals("kf", AdConstants.kstAd_FullScreenVideoAdId);
        // The number 7 comes back as the string "7".
        assertArrayEquals(new String[]{"7", "m2"}, AdConstants.mhAd_RewardVideoId);
        assertEquals("2", AdManager.isMSPriority);
        assertEquals("3", AdManager.fullVideoAdType);
        assertEquals("4", AdManager.interstitialAdType);
        // The string '30' is read as the number 30.
        assertEquals(30, AdManager.showSplashAdDelay);
        // Expected false although isPreload and isOpenSplash are '1' here.
        assertFalse(AdManager.isPreload || AdManager.isSplashAd);
        // CSJ is off without reward ids, GDT without an app id.
        assertFalse(AdManager.isCJS || AdManager.isGDT);
        assertTrue(AdManager.isMh && AdManager.isMS && AdManager.isKS);
    }

    @Test
    public void aMissingSplashTimeKeepsTheDelayAndStillReadsTheNetworks() throws JSONException {
        // The fields are static and another test may have left 30, so a known value goes in first
        // to see that it survives.
        AdManager.showSplashAdDelay = 10;
        AdConstants.initAdData(SETTINGS.replace(",'splashTime':'30'", ""));
        assertEquals(10, AdManager.showSplashAdDelay);
        assertEquals("kf", AdConstants.kstAd_FullScreenVideoAdId);
    }

    @Test
    public void aNetworkWithoutRewardIdsThrows() {
        // The replace target occurs only in msAd, so just that network loses its list.
        assertThrows(JSONException.class, () -> AdConstants.initAdData(SETTINGS.replace(",'rewardVideoId':['s1']", "")));
    }
}
