/*
 * Coordinates the app's ad networks from static state. initAdSdk queues preloading of reward
 * videos, full-screen video, native, banner and interstitial ads onto the main-thread handler, and
 * the show methods later read the same static flags, type strings and per-network arrays to pick
 * which wrapper to call. Reward videos are chosen by comparing isMSPriority with the priority
 * constants. Each network keeps an array of wrappers sized from its ad-id list, so preload must
 * run before a show can succeed; until then the lengths are 0 and the error callback fires. Splash
 * ads are shown again after the app has been away for at least showSplashAdDelay seconds, measured
 * from the time saved by setPauseTime.
 */
package com.dorvenix.adSdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dorvenix.BaseActivity;
import com.dorvenix.activity.InitializeService;
import com.dorvenix.adSdk.gdt.PcDdtAd;
import com.dorvenix.adSdk.gdt.PcGDTInterstitialAD;
import com.dorvenix.adSdk.gdt.PcGDTRewardAd;
import com.dorvenix.adSdk.ksAd.KsAdSdk;
import com.dorvenix.adSdk.ksAd.KsFullVideoAd;
import com.dorvenix.adSdk.ksAd.KsRewardAd;
import com.dorvenix.adSdk.mhAd.MHRewardAd;
import com.dorvenix.adSdk.ms.PcMSRewardAd;
import com.dorvenix.adSdk.ms.PcMsAd;
import com.dorvenix.adSdk.ttad.PCTTExpressBannerAd;
import com.dorvenix.adSdk.ttad.PcCsjRewardVideoAd;
import com.dorvenix.adSdk.ttad.PcTTInteractionAd;
import com.dorvenix.adSdk.ttad.SplashAdActivity;
import com.dorvenix.adSdk.ttad.TTADNative;
import com.dorvenix.adSdk.ttad.TTAdManagerHolder;
import com.dorvenix.adSdk.ttad.TTFullVideoAd;
import com.dorvenix.data.LoginData;
import com.dorvenix.qqbbb.MainApp;
import com.dorvenix.qqbbb.R;
import com.dorvenix.utils.DateUtil;
import com.dorvenix.utils.LogUtil;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.myhayo.dsp.manager.MhAdManagerHolder;
import com.myhayo.madsdk.util.DeviceUtil;

/**
 * 广告SDK入口类
 * <p>
 * m_Handler 广告界面的消息队列
 * setPauseTime() 记录当前时间
 * setShowSplashAd() 判断是否达到间隔展示开屏广告的时间
 */
public class AdManager {

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread whatever
     * thread the caller is on.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by the native-ad methods; one instance is shared by load, show and close.
     */
    public static TTADNative ttNativeAd = null;
    public static int showSplashAdDelay = 10; //切入后台多久再切回来 要显示开屏广告，默认10s
    /**
     * Set once when the class loads and afterwards only by setPauseTime; setShowSplashAd measures
     * elapsed time from this value.
     */
    public static double startSplashAdTime = DateUtil.getTimeMillisInt();
    public static boolean isSplashAd = true;//是否展示开屏广告
    /**
     * Holds one of the AdConstants reward priority strings. showReward compares it with
     * msRewardPriority, mhRewardPriority and ksRewardPriority in that order, and any other value
     * falls back to the isCJS / isGDT choice. The MS, Mh and KS preload methods check the same
     * value.
     */
    public static String isMSPriority = AdConstants.msRewardPriority;

    /**
     * Matched against ksFullAdPriority and ttFullAdPriority in initFullVideo and showFullVideo; a
     * value matching neither means no full-screen ad is loaded or shown.
     */
    public static String fullVideoAdType = "0";
    /**
     * Matched against the tt and gdt interstitial priority constants in the same way; any other
     * value makes both interstitial methods do nothing.
     */
    public static String interstitialAdType = "0";

    //使用SDK内置预加载功能
    public static boolean isPreload = true;
    //使用那个广告平台
    public static boolean isMh = true;
    /**
     * These flags gate SDK initialization in preloadReward and are checked again by the show
     * methods. A network whose flag is false reports the error callback instead of showing.
     */
    public static boolean isMS = true;
    public static boolean isKS = true;
    public static boolean isCJS = true;
    public static boolean isGDT = true;

    //初始化广告SDK
    public static void initAd() {
        // Starts the app's initialization service with the application context.
        InitializeService initializeService = new InitializeService();
        initializeService.start(MainApp.appContext);
    }

    //穿山甲
    public static void initTTSdk() {
        TTAdManagerHolder.init(MainApp.appContext);
    }

    public static void initAdSdk() {
        // Posting keeps SDK setup on the UI thread. The steps run in order, so the reward arrays
        // are sized before the other ad types start loading.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                new AdManager().preloadReward();
                initFullVideo();
                initNativeExpressAd(); //初始化 原生广告
                initBannerAd();
                initInteractionAd();//初始化 插屏广告
            }
        });
    }

    /**
     * Each array gets one slot per configured ad id. The paired length field stays 0 until the
     * matching init method runs, which is how the show methods detect that nothing was prepared.
     */
    private static PcCsjRewardVideoAd[] mPcCsjRewardVideoAd = null;
    private static int csjRewardArrLen = 0;
    private static PcGDTRewardAd[] mPcGDTRewardAd = null;
    private static int gdtRewardArrLen = 0;
    private static MHRewardAd[] mMHRewardAd = null;
    private static int mhRewardArrLen = 0;
    private static PcMSRewardAd[] mPcMSRewardAd = null;
    private static int msRewardArrLen = 0;
    private static KsRewardAd[] mksRewardAd = null;
    private static int ksRewardArrLen = 0;

    /**
     * 预加载广告
     */
    private void preloadReward() {
        // Each network's SDK is initialized before its reward preload, because the preload creates
        // wrappers that request ads.
        if (isCJS) {
            initCSJReward();//初始化穿山甲广告 预加载
        }
        if (isGDT) {
            PcDdtAd.initGdt();  //初始化广点通 SDK
            initGDTReward(); //初始化广点通 预加载广告
        }
        if (isMS) {
            PcMsAd.initMsAdSdk();  //初始化聚量广告 SDK
            initMSReward();//初始化聚量广告 预加载
        }
        if (isKS) {
            //快手初始化接口
            KsAdSdk.initSDK(MainApp.appContext);
            initKSReward();
        }
        if (isMh) {
            /**
             * 获取OAID
             */
            MdidSdkHelper.InitSdk(BaseActivity.getCurrentActivity(), true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {

                    if (idSupplier != null) {
                        idSupplier.isSupported();
                        LoginData.oaid = idSupplier.getOAID();
                    }

                    Log.e("HttpApi    ", "mh  oaid========" + LoginData.oaid);

                    // The OAID is forwarded only when it is non-empty; the Mh SDK is initialized
                    // either way.
                    if (LoginData.oaid != null && !TextUtils.isEmpty(LoginData.oaid)) {
                        DeviceUtil.setOaId(LoginData.oaid);
                    }
                    //码天  初始化
                    MhAdManagerHolder.init(MainApp.appContext, AdConstants.mhAd_appId);
                    //码天 预加载广告
                    initMhReward();
                }
            });
        }
    }

    //穿山甲 预加载 广告
    public void initCSJReward() {
        // Slots are always allocated, but they are filled only when preload is on and neither the
        // isMS nor the isMh network is enabled. With all flags at their defaults, every slot stays
        // null.
        csjRewardArrLen = AdConstants.ttAd_RewardVideoAdId.length;
        mPcCsjRewardVideoAd = new PcCsjRewardVideoAd[csjRewardArrLen];
        boolean isOthersReward = isMS || isMh;
        if (isPreload && !isOthersReward && isCJS) {
            for (int i = 0; i < csjRewardArrLen; i++) {
                mPcCsjRewardVideoAd[i] = new PcCsjRewardVideoAd();
                mPcCsjRewardVideoAd[i].initReward(AdConstants.ttAd_RewardVideoAdId[i]);
            }
        }
    }

    //广点通 预加载 广告
    public void initGDTReward() {
        gdtRewardArrLen = AdConstants.gdtAd_RewardVideoId.length;
        mPcGDTRewardAd = new PcGDTRewardAd[gdtRewardArrLen];
        // GDT preloads only as the last choice: if any of isMS, isMh or isCJS is true, its slots
        // stay empty.
        boolean isOthersReward = isMS || isMh || isCJS;
        if (isPreload && !isOthersReward) {
            for (int i = 0; i < gdtRewardArrLen; i++) {
                mPcGDTRewardAd[i] = new PcGDTRewardAd();
                mPcGDTRewardAd[i].initGDTReward(AdConstants.gdtAd_RewardVideoId[i]);
            }
        }
    }

    //码天 预加载 广告
    public void initMhReward() {
        mhRewardArrLen = AdConstants.mhAd_RewardVideoId.length;
        mMHRewardAd = new MHRewardAd[mhRewardArrLen];
        // Fills slots only when the reward priority selects the Mh network.
        if (isPreload && isMSPriority.equals(AdConstants.mhRewardPriority) && isMh) {
            for (int i = 0; i < mhRewardArrLen; i++) {
                mMHRewardAd[i] = new MHRewardAd();
                mMHRewardAd[i].initMhReward(AdConstants.mhAd_RewardVideoId[i]);
            }
        }
    }

    //聚量 预加载 广告
    public void initMSReward() {
        // MS slots are filled only when isMSPriority equals msRewardPriority, which is the field's
        // starting value.
        msRewardArrLen = AdConstants.msAd_RewardVideoId.length;
        mPcMSRewardAd = new PcMSRewardAd[msRewardArrLen];
        //聚量广告最高优先
        if (isPreload && isMS && isMSPriority.equals(AdConstants.msRewardPriority)) {
            for (int i = 0; i < msRewardArrLen; i++) {
                mPcMSRewardAd[i] = new PcMSRewardAd();
                mPcMSRewardAd[i].initMSReward(AdConstants.msAd_RewardVideoId[i]);
            }
        }
    }

    //快手 预加载 广告
    public void initKSReward() {
        // Same pattern for KS, keyed on ksRewardPriority.
        ksRewardArrLen = AdConstants.kstAd_RewardVideoId.length;
        mksRewardAd = new KsRewardAd[ksRewardArrLen];
        //快手最高优先
        if (isPreload && isKS && isMSPriority.equals(AdConstants.ksRewardPriority)) {
            for (int i = 0; i < ksRewardArrLen; i++) {
                mksRewardAd[i] = new KsRewardAd();
                mksRewardAd[i].initRewardAd(AdConstants.kstAd_RewardVideoId[i]);
            }
        }
    }

    //展示激励视频广告
    public static void showReward(int adIndex, final AdListener cb) {
        // The dispatch runs on the main thread, and each show method posts again, so the ad itself
        // is shown on a later pass of the main loop.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                if (isMSPriority.equals(AdConstants.msRewardPriority)) {
                    showMSReward(adIndex, cb);
                } else if (isMSPriority.equals(AdConstants.mhRewardPriority)) {
                    LogUtil.d("adddddd  11121");
                    showMHReward(adIndex, cb);
                } else if (isMSPriority.equals(AdConstants.ksRewardPriority)) {
                    showKSReward(adIndex, cb);
                } else {
                    // When no priority matches, CSJ is used if enabled and GDT otherwise;
                    // showGDTReward itself reports an error if isGDT is also false.
                    if (isCJS) {
                        showCSJReward(adIndex, cb);
                    } else {
                        showGDTReward(adIndex, cb);
                    }
                }
            }
        });
    }

    //展示穿山甲广告
    public static void showCSJReward(int adIndex, final AdListener cb) {
        // A zero length means initCSJReward has not run or no ids are configured, and the caller
        // gets the -1 error callback.
        if (csjRewardArrLen > 0 && isCJS) {
            // Indexes at or past the end are clamped to the last slot: with three ids, adIndex 5
            // uses slot 2.
            if (adIndex >= csjRewardArrLen) {
                adIndex = csjRewardArrLen - 1;
            }
            // A slot not filled by preload gets a new wrapper here; unlike preload, initReward is
            // not called on it.
            if (mPcCsjRewardVideoAd[adIndex] == null) {
                mPcCsjRewardVideoAd[adIndex] = new PcCsjRewardVideoAd();
            }
            final int finalAdIndex = adIndex;
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    mPcCsjRewardVideoAd[finalAdIndex].showReward(finalAdIndex, cb);
                }
            });
        } else {
            showRewardErrorCb(cb);
        }
    }

    //广点通
    public static void showGDTReward(int adIndex, final AdListener cb) {
        // Same length check, clamp and lazy creation as showCSJReward, applied to the GDT array.
        if (gdtRewardArrLen > 0 && isGDT) {
            if (adIndex >= gdtRewardArrLen) {
                adIndex = gdtRewardArrLen - 1;
            }
            if (mPcGDTRewardAd[adIndex] == null) {
                mPcGDTRewardAd[adIndex] = new PcGDTRewardAd();
            }
            final int finalAdIndex = adIndex;
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    mPcGDTRewardAd[finalAdIndex].showGdtReward(finalAdIndex, cb);
                }
            });
        } else {
            showRewardErrorCb(cb);
        }
    }

    //聚量
    public static void showMSReward(int adIndex, final AdListener cb) {
        // MS version of the same check, clamp and lazy creation.
        if (msRewardArrLen > 0 && isMS) {
            if (adIndex >= msRewardArrLen) {
                adIndex = msRewardArrLen - 1;
            }
            if (mPcMSRewardAd[adIndex] == null) {
                mPcMSRewardAd[adIndex] = new PcMSRewardAd();
            }
            final int finalAdIndex = adIndex;
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    mPcMSRewardAd[finalAdIndex].showReward(finalAdIndex, cb);
                }
            });
        } else {
            showRewardErrorCb(cb);
        }
    }

    //码天广告
    public static void showMHReward(int adIndex, final AdListener cb) {
        // The test is inverted here but has the same effect. A disabled network, or an array not
        // yet sized (for Mh, before the OAID callback), goes straight to the error callback.
        if (!isMh || mhRewardArrLen <= 0) {
            showRewardErrorCb(cb);
        } else {
            LogUtil.d("adddddd  4444");
            if (adIndex >= mhRewardArrLen) {
                adIndex = mhRewardArrLen - 1;
            }
            if (mMHRewardAd[adIndex] == null) {
                mMHRewardAd[adIndex] = new MHRewardAd();
            }
            final int finalAdIndex = adIndex;
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    mMHRewardAd[finalAdIndex].showReward(finalAdIndex, cb);
                }
            });
        }
    }

    //快手广告
    public static void showKSReward(int adIndex, final AdListener cb) {
        // KS version of the same check, clamp and lazy creation.
        if (ksRewardArrLen > 0 && isKS) {
            if (adIndex >= ksRewardArrLen) {
                adIndex = ksRewardArrLen - 1;
            }
            if (mksRewardAd[adIndex] == null) {
                mksRewardAd[adIndex] = new KsRewardAd();
            }
            final int finalAdIndex = adIndex;
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    mksRewardAd[finalAdIndex].showReward(finalAdIndex, cb);
                }
            });
        } else {
            showRewardErrorCb(cb);
        }
    }

    /**
     * Routes failures through BaseReward so the listener receives the same JSON shape as real ad
     * events, with code -1. Installing adCb first is required, because BaseReward.adCallback drops
     * events while adCb is null.
     */
    public static void showRewardErrorCb(AdListener adCb) {
        BaseReward.adCb = adCb;
        BaseReward.adCallback(-1, R.string.reward_error);
    }

    //全屏广告
    private static void initFullVideo() { //全屏视频广告
        // Only the network named by fullVideoAdType is prepared. The KS SDK is initialized here as
        // well, so this path does not depend on the isKS branch of preloadReward.
        switch (fullVideoAdType) {//全屏加载方式 //2快手; 3穿山甲
            case AdConstants.ksFullAdPriority:
                //快手
                KsAdSdk.initSDK(MainApp.appContext);
                KsFullVideoAd.initFullScreenAd();
                break;
            case AdConstants.ttFullAdPriority:
                //穿山甲 预加载全屏广告
                TTFullVideoAd.initFullVideoAd();
                break;
        }
    }

    //展示全屏广告
    public static void showFullVideo(final AdListener cb) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The type is read at show time rather than remembered from initFullVideo, so both
                // must see the same value.
                switch (fullVideoAdType) {
                    case AdConstants.ksFullAdPriority:
                        //快手
                        KsFullVideoAd.showFullAd(cb);
                        break;
                    case AdConstants.ttFullAdPriority:
                        //穿山甲
                        TTFullVideoAd.ShowFullVideoAd(cb);
                        break;
                }
            }
        });
    }

    //初始化原生广告
    public static void initNativeExpressAd() {
        // Lazy creation lets the show and close methods work even if this init never ran. The load
        // callback only logs the result.
        if (ttNativeAd == null) {
            ttNativeAd = new TTADNative();
        }
        ttNativeAd.loadExpressAd(new AdListener() {
            @Override
            public void adCallback(String str) {
                Log.e("HttpApi    ", "initNativeExpressAd==" + str);
            }
        });
    }

    //展示原生广告
    public static void showNativeExpressAd(final AdListener cb) {
        // If init did not run, a new instance is created and shown without a prior load here.
        if (ttNativeAd == null) {
            ttNativeAd = new TTADNative();
        }
        ttNativeAd.ShowNative(cb);
    }

    //关闭原生广告
    public static void closeNativeExpress(AdListener listener) {
        if (ttNativeAd == null) {
            ttNativeAd = new TTADNative();
        }
        ttNativeAd.closeNative();
    }

    //赋值时间
    public static void setPauseTime() {
        //赋值当前时间
        startSplashAdTime = DateUtil.getTimeMillisInt();
    }

    //展示开屏广告
    public static void setShowSplashAd() {
        // When isSplashAd is false, the call returns before any time check.
        if (!isSplashAd) return;
        double endSplashAdTime = DateUtil.getTimeMillisInt();
        Log.e("MainActivity", "setShowSplashAd   : " + (endSplashAdTime - startSplashAdTime));
        // showSplashAdDelay is in seconds and is multiplied by 1000 to match the millisecond
        // difference. With the default 10, a return after 4000 ms exits here and one after 12000
        // ms shows the splash. startSplashAdTime is not updated here; it only moves when
        // setPauseTime runs.
        if (endSplashAdTime - startSplashAdTime < showSplashAdDelay * 1000) {
            return;
        }
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The check uses whichever activity is current when the Runnable runs, not when
                // setShowSplashAd was called.
                if (!BaseActivity.getCurrentActivity().isFinishing()) {
                    new SplashAdActivity(BaseActivity.getCurrentActivity()).showFullSplash();
                }
            }
        });
    }

    /**********************************************************************************************/

    //bannner
    //开启banner
    public static void initBannerAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // A new banner wrapper is made for each call; init, show and hide each use their
                // own instance.
                new PCTTExpressBannerAd().initTTSDKConfig(MainApp.appContext);
            }
        });
    }

    public static void showBannerAd(final int bannerWidth, final int bannerHeight) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                new PCTTExpressBannerAd().showTTBannerAd(MainApp.appContext, bannerWidth, bannerHeight);
            }
        });
    }

    /**
     * Unlike the other banner methods, this runs directly on the calling thread instead of being
     * posted.
     */
    public static void hideBannerAd() {
        new PCTTExpressBannerAd().hideBanner();
    }

    //InteractionAd
    public static void initInteractionAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the interstitial type chosen by interstitialAdType is preloaded.
                switch (interstitialAdType) {
                    case AdConstants.ttInterstitialAdPriority:
                        //穿山甲预加载插页广告
                        new PcTTInteractionAd().initInteractionAd(MainApp.appContext);
                        break;
                    case AdConstants.gdtInterstitialAdPriority:
                        //广点通预加载插页广告
                        new PcGDTInterstitialAD().initInteractionAd(MainApp.appContext);
                        break;
                }
            }
        });
    }

    /**
     * expressViewWidth 插屏广告宽度
     * expressViewHeight 插屏广告高度
     */
    public static void showInteractionAd(final int expressViewWidth, final int expressViewHeight) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The width and height reach only the TT interstitial; the GDT showInteractionAd
                // takes no size.
                switch (interstitialAdType) { //插屏
                    case AdConstants.ttInterstitialAdPriority:
                        //穿山甲插页广告
                        new PcTTInteractionAd().showInteractionAd(expressViewWidth, expressViewHeight);
                        break;
                    case AdConstants.gdtInterstitialAdPriority:
                        //广点通插页广告
                        new PcGDTInterstitialAD().showInteractionAd();
                        break;
                }
            }
        });
    }
}
