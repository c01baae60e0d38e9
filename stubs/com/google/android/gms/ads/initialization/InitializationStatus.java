// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.initialization;

/** Start-up status of the SDK. */
public interface InitializationStatus {
}
