// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad of the older kind. */
public abstract class NativeAd {
    /** The ad's wrapper, for NativeAdViewHolder. */
    public abstract Object a();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
