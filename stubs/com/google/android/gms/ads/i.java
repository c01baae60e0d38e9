// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

/** SDK start-up: there is nothing to start, so it reports completion at once. */
public class i {
    private i() {
    }

    public static void a(Context context, com.google.android.gms.ads.q.c_2 listener) {
        listener.a(new com.google.android.gms.ads.q.b_2() {
        });
    }
}
