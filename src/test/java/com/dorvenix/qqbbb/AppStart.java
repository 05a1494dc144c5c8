/*
 * Launches MainActivity and runs queued main-looper work with no assertions, so it passes unless
 * startup throws.
 */
package com.dorvenix.qqbbb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launches the app in its host, Robolectric: MainActivity with the shipped settings, then the main
 * looper. Left out of the default test run; the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
