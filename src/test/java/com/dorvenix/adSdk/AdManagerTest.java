/*
 * Drives the ad entry points of AdManager and AppAdManager against a MainActivity launched with
 * the shipped ad_config under Robolectric, and checks what appears in the content frame and what
 * the listener hears. Work posted to the main looper waits until a test idles it, and playAd moves
 * the clock on so a shown ad can finish. Static fields a test changes are read again from the
 * settings when the next test relaunches MainActivity.
 */
package com.dorvenix.adSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adnetwork.AdSdk;
import com.dorvenix.data.LoginData;
import com.dorvenix.qqbbb.MainActivity;
import com.dorvenix.qqbbb.MainApp;
import com.myhayo.madsdk.util.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Every ad from the start: MainActivity with the shipped settings. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private ActivityController<MainActivity> controller;
    private FrameLayout content;
    /**
     * Collects every string the listener receives, in order.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * A method reference works because AdListener has a single method.
     */
    private final AdListener listener = heard::add;

    @Before
    public void start() {
        // The start test later expects this id as LoginData.oaid and DeviceUtil.oaId.
        Settings.Secure.putString(MainApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Records a pause time before setup(), whose resume goes through BaseActivity.onResume and
        // AdManager.setShowSplashAd.
        AdManager.setPauseTime();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // addContentView adds to this frame, so ads laid over the activity are its children.
        content = controller.get().findViewById(android.R.id.content);
        // Runs whatever the launch posted before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs what is queued, then moves the clock AdSdk.AD_LENGTH_MS ahead so work delayed that long
     * runs; the tests rely on this to see a shown ad close.
     */
    private void playAd() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSdk.AD_LENGTH_MS));
    }

    /**
     * Parses each heard string as JSON and takes its code, so it suits only listeners that get
     * JSON.
     */
    private List<Integer> codes() throws JSONException {
        List<Integer> codes = new ArrayList<>();
        for (String json : heard) {
            codes.add(new JSONObject(json).getInt("code"));
        }
        return codes;
    }

    /** The ad view over the activity whose text starts with this, or null. */
    private View shown(String text) {
        // Matches only TextView children, by text prefix such as "CSJ 951000005".
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().startsWith(text)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void startReadsShippedSettingsAndFetchesOaid() {
        // Expected values come from the shipped ad_config.
        assertEquals("5100001", AdConstants.ttAd_appId);
        assertEquals("ms-reward-2", AdConstants.msAd_RewardVideoId[1]);
        assertEquals("0", AdManager.isMSPriority);
        assertTrue(AdManager.isSplashAd && AdManager.isPreload && AdManager.isKS);
        assertEquals("device-1", LoginData.oaid);
        assertEquals("device-1", DeviceUtil.oaId);
    }

    @Test
    public void rewardPlaysOnTheNetworkOfEachPriority() throws JSONException {
        // Priority "0" should show MS, "1" MH, "2" KS and "3" CSJ, each at slot 0.
        String[][] cases = {{"0", "MS ms-reward-1"}, {"1", "MH mh-reward-1"}, {"2", "KS 5000003"},
                {"3", "CSJ 951000005"}};
        for (String[] c : cases) {
            // Cleared each round so codes() sees only this round.
            heard.clear();
            AdManager.isMSPriority = c[0];
            AdManager.showReward(0, listener);
            // The ad appears only once the looper runs; after playAd it is gone and 100 then 101
            // have been heard.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(c[1], shown(c[1]));
            playAd();
            assertNull(shown(c[1]));
            assertEquals(c[0], List.of(100, 101), codes());
        }
        heard.clear();
        // With priority still "3" and CSJ off, the reward moves to GDT.
        AdManager.isCJS = false;
        AdManager.showReward(0, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("GDT 7200002"));
        playAd();
        assertEquals(List.of(100, 101), codes());
    }

    @Test
    public void rewardIndexPastTheEndPlaysTheLastSlot() {
        // Index 5 shows ms-reward-2, the id the start test reads at msAd_RewardVideoId[1], instead
        // of failing.
        AdManager.showReward(5, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("MS ms-reward-2"));
    }

    @Test
    public void rewardOnANetworkThatIsOffAnswersError() throws JSONException {
        // The shipped priority "0" picks MS, now switched off.
        AdManager.isMS = false;
        AdManager.showReward(0, listener);
        playAd();
        assertEquals(List.of(-1), codes());
        // msg must equal the reward_error string resource.
        assertEquals(MainApp.appContext.getString(com.dorvenix.qqbbb.R.string.reward_error),
                new JSONObject(heard.get(0)).getString("msg"));
    }

    @Test
    public void appRewardPaysOnlyAfterTheCompletedVideoCloses() {
        // This listener gets the plain word "sucess", not JSON, and only after the video has
        // played.
        AppAdManager.appShowRewardAd(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());
        playAd();
        assertEquals(List.of("sucess"), heard);
    }

    @Test
    public void fullVideoPlaysCsjOrKsAndAnEmptyIdAnswersError() throws JSONException {
        // The shipped fullVideoAdType picks CSJ; "2" picks KS; an empty KS id then gives only -1
        // and no view.
        AdManager.showFullVideo(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("CSJ 951000001"));
        playAd();
        AdManager.fullVideoAdType = "2";
        AdManager.showFullVideo(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("KS 5000002"));
        playAd();
        AdConstants.kstAd_FullScreenVideoAdId = "";
        AdManager.showFullVideo(listener);
        playAd();
        // Two played videos give 100 and 101 each, then the empty id adds -1.
        assertEquals(List.of(100, 101, 100, 101, -1), codes());
    }

    @Test
    public void nativeAdShowsOverTheActivityAndCloses() {
        // No idle is needed: the view is in the content frame when the call returns.
        AdManager.showNativeExpressAd(listener);
        View ad = shown("CSJ 951000002");
        assertEquals(350, ad.getLayoutParams().width);
        AdManager.closeNativeExpress(listener);
        assertNull(shown("CSJ 951000002"));
        // Neither showing nor closing the native ad calls the listener.
        assertTrue(heard.isEmpty());
    }

    @Test
    public void appNativeFillsTheContainer() {
        FrameLayout container = new FrameLayout(controller.get());
        // Only the width is passed; the 150 height does not come from the call.
        AppAdManager.appShowNative(340, container);
        ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
        assertEquals(340, size.width);
        assertEquals(150, size.height);
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        AdManager.showBannerAd(320, 50);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) shown("CSJ 951000003").getLayoutParams();
        assertEquals(320, banner.width);
        // Only the vertical part is compared, since the banner also centres horizontally.
        assertEquals(Gravity.BOTTOM, banner.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        AdManager.hideBannerAd();
        assertNull(shown("CSJ 951000003"));
    }

    @Test
    public void interstitialShowsCsjOrGdt() {
        // The shipped interstitialAdType picks CSJ; "4" switches to GDT.
        AdManager.showInteractionAd(300, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("CSJ 951000004"));
        playAd();
        assertNull(shown("CSJ 951000004"));
        AdManager.interstitialAdType = "4";
        AdManager.showInteractionAd(300, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("GDT 7200001"));
    }

    @Test
    public void splashShowsOnlyOnALateReturnWhileSwitchedOn() {
        // A pause and an immediate resume are too close together for a splash.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown("CSJ 887000001"));
        controller.pause();
        // Moving the pause time 10 s back makes the next resume late enough.
        AdManager.startSplashAdTime -= 10000;
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("CSJ 887000001"));
        playAd();
        assertNull(shown("CSJ 887000001"));
        // With the switch off even a late return shows nothing.
        AdManager.isSplashAd = false;
        controller.pause();
        AdManager.startSplashAdTime -= 10000;
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown("CSJ 887000001"));
    }
}
