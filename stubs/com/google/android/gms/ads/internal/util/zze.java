/* Stand-in for the ad service's logger: writes debug messages to the Android log. */
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
