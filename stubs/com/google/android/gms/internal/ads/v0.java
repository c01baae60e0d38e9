// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The remote side of a native ad view. */
public interface v0 {
    void c(b.b.b.a.b.a_2 nativeAd) throws RemoteException;
}
