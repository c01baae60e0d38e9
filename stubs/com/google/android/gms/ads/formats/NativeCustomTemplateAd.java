// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.formats;

/** A custom native ad. */
public interface NativeCustomTemplateAd {
    String getCustomTemplateId();
}
