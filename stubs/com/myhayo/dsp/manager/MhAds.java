/*
 * Stand-in, not the real MH ad SDK: see com.adnetwork.AdSdk. MhAdManagerHolder initialises it.
 */
package com.myhayo.dsp.manager;

import com.adnetwork.AdSdk;

public final class MhAds {
    public static final AdSdk SDK = new AdSdk("MH", 0xFF00838F);
}
