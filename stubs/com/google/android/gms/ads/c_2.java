// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

/** Native ad loader: every load reports no fill to its listener. */
public class c_2 {
    /** Error code for a request that no ad fills. */
    public static final int NO_FILL = 3;

    private final b_2 listener;

    private c_2(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        if (this.listener != null) {
            this.listener.a(NO_FILL);
        }
    }

    public static class a_2 {
        private b_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(j.b_2 loadedListener) {
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        public a_2 a(b_2 listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(this.listener);
        }
    }
}
