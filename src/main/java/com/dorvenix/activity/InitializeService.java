/*
 * Offers an instance method for SDK setup that forwards to TTAdManagerHolder.init, which ignores
 * the context.
 */
package com.dorvenix.activity;

import android.content.Context;

import com.dorvenix.adSdk.ttad.TTAdManagerHolder;

public class InitializeService {

    //初始化穿山甲 SDK
    public void start(Context context) {
        TTAdManagerHolder.init(context);
    }
}
