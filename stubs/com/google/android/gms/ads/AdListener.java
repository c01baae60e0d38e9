// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** Ad event listener: each callback does nothing unless overridden. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
