// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** Video controller of an ad: no ad here has video. */
public class m {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    /** Video lifecycle callbacks. */
    public static class a_2 {
        /** Playback ended. */
        public void a() {
        }
    }
}
