// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public final class bm {
    private static final String TAG = "Ads";

    private bm() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
