// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad: it is never loaded, so it is never shown. */
public class h {
    private b_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d request) {
        if (this.listener != null) {
            this.listener.a(c_2.NO_FILL);
        }
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; with none loaded there is nothing to show. */
    public void c() {
    }
}
