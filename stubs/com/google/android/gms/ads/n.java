// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** Video options of a native ad request. */
public class n {
    private n() {
    }

    public static class a_2 {
        public a_2 a(boolean startMuted) {
            return this;
        }

        public n a() {
            return new n();
        }
    }
}
