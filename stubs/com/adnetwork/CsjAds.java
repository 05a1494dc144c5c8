/*
 * Stand-in, not the real CSJ ad SDK: see AdSdk. Its ads are coloured 0xFF1565C0.
 */
package com.adnetwork;

public final class CsjAds {
    public static final AdSdk SDK = new AdSdk("CSJ", 0xFF1565C0);
}
