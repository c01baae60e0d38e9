// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.r;

/** An item handed to d.a(b_2). */
public interface b_2 {
}
