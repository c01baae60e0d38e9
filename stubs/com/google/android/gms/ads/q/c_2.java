// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.q;

/** Told when the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
