// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.n;

/** Options of a native ad request. */
public class c_2 {
    private c_2() {
    }

    public static class a_2 {
        public a_2 a(n videoOptions) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
