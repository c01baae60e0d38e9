// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote side of a native ad view. */
public interface v0 {
    void c(IObjectWrapper nativeAd) throws RemoteException;
}
