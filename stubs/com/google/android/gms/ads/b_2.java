// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** Ad event listener: each callback does nothing unless overridden. */
public class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int code) {
    }

    /** The ad was loaded. */
    public void d() {
    }
}
