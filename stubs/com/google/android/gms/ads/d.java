// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** An ad request. */
public class d {
    private d() {
    }

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
