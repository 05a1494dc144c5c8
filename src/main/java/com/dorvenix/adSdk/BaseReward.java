/*
 * Collects reward and full-screen video events from every network into one static listener, adCb,
 * and passes each event on as JSON holding a code and a localized message. The show event starts a
 * timer; the close event stops it, reports the watched time to the server capped at 60 seconds,
 * and clears it. loadVideo and playVideo share one SDK listener, so all video ads feed these same
 * static fields.
 */
package com.dorvenix.adSdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.adnetwork.AdSdk;
import com.dorvenix.BaseActivity;
import com.dorvenix.http.HttpApi;
import com.dorvenix.qqbbb.MainApp;
import com.dorvenix.qqbbb.R;
import com.dorvenix.utils.DateUtil;
import com.dorvenix.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 各个平台激励视频广告上传 在线时长
 * <p>
 * 统一回调方法
 */
public class BaseReward {

    public static final String TAG = BaseReward.class.getSimpleName();
    /**
     * Only one listener is held at a time; whoever sets it last receives all later events.
     */
    public static AdListener adCb = null;

    public static boolean isNative = false;


    protected static double startTime = 0;
    public static boolean isClickAd = false;


    protected static double endTime = 0;

    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static void getStartTime() {
        startTime = DateUtil.getTimeMillisInt();
    }

    public static void getEndTime() {
        endTime = DateUtil.getTimeMillisInt();
    }

    /**
     * Every network's video ad (reward and full screen) reports through this: a load error sends
     * -1, the show starts the timer, video complete sends 100 and the close reports the time
     * watched, then sends 101.
     */
    private static final AdSdk.Listener videoListener = new AdSdk.Listener() {
        @Override
        public void onError(int code, String message) {
            adCallback(-1, R.string.reward_error);
        }

        @Override
        public void onShow() {
            getStartTime();
        }

        @Override
        public void onVideoComplete() {
            adCallback(100, R.string.reward_complete);
        }

        @Override
        public void onClose() {
            getEndTime();
            reportOnline();
            adCallback(101, R.string.reward_close);
        }
    };

    //加载全屏视频广告, 失败时回调 -1
    public static AdSdk.Ad loadVideo(AdSdk sdk, String id) {
        // Requests a full-size ad; a failure reaches adCb as code -1 through videoListener.
        return sdk.load(id, AdSdk.MATCH_PARENT, AdSdk.MATCH_PARENT, videoListener);
    }

    //在当前界面播放, 没有预加载时先加载 id
    public static void playVideo(AdSdk sdk, AdSdk.Ad ad, String id) {
        // Without a preloaded ad, one is loaded for id on the spot; if that also returns null,
        // nothing is shown.
        if (ad == null) {
            ad = loadVideo(sdk, id);
        }
        if (ad != null) {
            ad.show(BaseActivity.getCurrentActivity());
        }
    }

    public static void reportOnline() {
        //上报在线时长
        double onLineMsec = endTime - startTime;
        Log.d("HttpA", "onAdClose: " + onLineMsec);
        // Durations above 0 and up to 60000 ms are reported as measured; longer ones are sent as
        // 60000, so 75000 ms reports 60000. Zero or negative values report nothing.
        if (onLineMsec > 0 && onLineMsec <= 60000) {
            HttpApi.getInstance().gameReportOnline(onLineMsec);
        }
        //在线时长超过60s 统一改为60s
        if (onLineMsec > 60000) {
            HttpApi.getInstance().gameReportOnline(60000.0);
        }
        // Clearing both times keeps one ad's times from carrying into the next report.
        resetTimer();
    }

    public static void resetTimer() {
        endTime = 0;
        startTime = 0;
    }

    public static void adCallback(int code, int id) {
        // Events that arrive while no listener is set are dropped.
        if (adCb == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // For code 101 this yields a JSON object with code 101 and msg set to the text of the
        // given string resource.
        map.put("msg", MainApp.appContext.getResources().getString(id));
        JSONObject object = new JSONObject(map);
        adCb.adCallback(object.toString());
    }


    public static void showMsg() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showMsg(MainApp.appContext, "点击视频下方，有机会获得大额红包");
                // The gravity is set on the toast held by ToastUtil after showMsg returns, inside
                // the same main-thread Runnable.
                ToastUtil.mToast.setGravity(Gravity.CENTER, 0, 0);
            }
        });
    }
}
