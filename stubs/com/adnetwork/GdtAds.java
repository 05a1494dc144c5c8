/*
 * Stand-in, not the real GDT ad SDK: see AdSdk. Its ads are coloured 0xFF2E7D32.
 */
package com.adnetwork;

public final class GdtAds {
    public static final AdSdk SDK = new AdSdk("GDT", 0xFF2E7D32);
}
