/*
 * Stand-in, not the real device-id SDK: it answers at once with the device's own id,
 * Settings.Secure.ANDROID_ID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdkHelper {

    public static void InitSdk(final Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() {
                // Fixed true here; the real supplier says whether the device supports it.
                return true;
            }

            @Override
            public String getOAID() {
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        });
    }
}
