/*
 * Stand-in, not a real ad SDK: the shared shape of the ad network stand-ins in this folder
 * (CsjAds, GdtAds, KsAds, MsAds and MhAds). No server: an ad is a solid-colour view that names
 * its network and code id.
 */
package com.adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdSdk {

    /** How long a shown ad (video, interstitial, splash) stays before it closes. */
    public static final long AD_LENGTH_MS = 5000;
    /** The size that fills the screen. */
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    /** Hears one ad: a failed load, then for a shown ad its show, video complete and close. */
    public interface Listener {
        void onError(int code, String message);

        default void onShow() {
        }

        default void onVideoComplete() {
        }

        default void onClose() {
        }
    }

    private final String name;
    private final int color;
    private String appId;

    public AdSdk(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    /**
     * Hands back an ad for the code id, sized in pixels (or ViewGroup.LayoutParams.MATCH_PARENT),
     * or null after telling the listener why not.
     */
    public Ad load(String codeId, float width, float height, Listener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onError(40001, name + " SDK has no app id");
            return null;
        }
        if (TextUtils.isEmpty(codeId)) {
            listener.onError(40002, name + " ad has no code id");
            return null;
        }
        return new Ad(codeId, (int) width, (int) height, listener);
    }

    public class Ad {
        private final String codeId;
        private final int width;
        private final int height;
        private final Listener listener;

        Ad(String codeId, int width, int height, Listener listener) {
            this.codeId = codeId;
            this.width = width;
            this.height = height;
            this.listener = listener;
        }

        /** A solid-colour view of the ad's size, centred unless its parent says otherwise. */
        public View getView(Context context) {
            TextView view = new TextView(context);
            view.setText(name + " " + codeId);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(color);
            view.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
            return view;
        }

        /** Lays the ad over the activity: show now, video complete and close after its length. */
        public void show(Activity activity) {
            final View view = getView(activity);
            activity.addContentView(view, view.getLayoutParams());
            listener.onShow();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoComplete();
                    ((ViewGroup) view.getParent()).removeView(view);
                    listener.onClose();
                }
            }, AD_LENGTH_MS);
        }
    }
}
