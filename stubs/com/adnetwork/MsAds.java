/*
 * Stand-in, not the real MS ad SDK: see AdSdk. Its ads are coloured 0xFF6A1B9A.
 */
package com.adnetwork;

public final class MsAds {
    public static final AdSdk SDK = new AdSdk("MS", 0xFF6A1B9A);
}
