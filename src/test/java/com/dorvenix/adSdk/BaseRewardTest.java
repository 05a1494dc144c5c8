/*
 * Checks BaseReward's online-time report against a local GameServer on port 18080, reading
 * per-device totals from GameServer.totals, and its centred hint toast. The report test covers a
 * span of 0, a measured span and one above the 60000 ms cap.
 */
package com.dorvenix.adSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import com.dorvenix.data.LoginData;
import com.dorvenix.utils.ToastUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class BaseRewardTest {

    @Test
    public void onlineTimeReachesTheGameServerCappedAt60000AndNothingFor0() throws Exception {
        // Stopped in finally so a failed assertion does not leave the port bound.
        HttpServer server = GameServer.start(18080);
        try {
            LoginData.oaid = "idle-device";
            // A span of 0 must not reach the server; that is checked last, after later reports had
            // time to arrive.
            BaseReward.startTime = BaseReward.endTime = 5000;
            BaseReward.reportOnline();
            LoginData.oaid = "device-2";
            BaseReward.getStartTime();
            Thread.sleep(20);
            BaseReward.getEndTime();
            BaseReward.reportOnline();
            // reportOnline must leave startTime and endTime summing to zero.
            assertEquals(0, BaseReward.startTime + BaseReward.endTime, 0);
            double watched = awaitTotal("device-2", 20);
            assertTrue(watched >= 20 && watched < 60000);
            // With startTime back at 0 the span is 75000 ms, yet the total may grow only by the
            // 60000 cap.
            BaseReward.endTime = 75000;
            BaseReward.reportOnline();
            assertEquals(watched + 60000, awaitTotal("device-2", watched + 60000), 0);
            assertFalse(GameServer.totals.containsKey("idle-device"));
        } finally {
            server.stop(0);
        }
    }

    /** Waits for the device's total to reach atLeast, and gives it. */
    private static double awaitTotal(String device, double atLeast) throws InterruptedException {
        // At most 100 polls 50 ms apart, about 5 s, since a report may reach the server after
        // reportOnline returns; on timeout the current total is returned and the caller's
        // assertion fails.
        for (int i = 0; i < 100 && GameServer.totals.getOrDefault(device, 0.0) < atLeast; i++) {
            Thread.sleep(50);
        }
        return GameServer.totals.getOrDefault(device, 0.0);
    }

    @Test
    public void hintToastShowsItsTextCentred() {
        BaseReward.showMsg();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击视频下方，有机会获得大额红包", ShadowToast.getTextOfLatestToast());
        // ToastUtil reuses one Toast, so mToast is the toast that was shown.
        assertEquals(Gravity.CENTER, ToastUtil.mToast.getGravity());
    }
}
