/*
 * Stand-in, not the real MH SDK: initialising it gives MhAds its app id.
 */
package com.myhayo.dsp.manager;

import android.content.Context;

public class MhAdManagerHolder {

    public static void init(Context context, String appId) {
        MhAds.SDK.init(appId);
    }
}
