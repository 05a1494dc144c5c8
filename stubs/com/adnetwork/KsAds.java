/*
 * Stand-in, not the real KS ad SDK: see AdSdk. Its ads are coloured 0xFFE65100.
 */
package com.adnetwork;

public final class KsAds {
    public static final AdSdk SDK = new AdSdk("KS", 0xFFE65100);
}
