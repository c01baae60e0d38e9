// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote side of a custom native ad. */
public interface g1 extends IInterface {
    /** The context, wrapped. */
    IObjectWrapper C1() throws RemoteException;

    /** Hands over the media view, wrapped. */
    void x(IObjectWrapper mediaView) throws RemoteException;

    String X() throws RemoteException;
}
