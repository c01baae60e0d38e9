// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.m;

/** A loaded native ad. The stand-in never loads one. */
public abstract class j {
    /** Releases the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body text. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Icon. */
    public abstract com.google.android.gms.ads.formats.b_2.a_2 f();

    /** Star rating. */
    public abstract Double i();

    /** Video controller. */
    public abstract m k();

    /** The ad's wrapper, for NativeAdViewHolder. */
    public abstract Object l();

    /** Told when a native ad has loaded. */
    public interface b_2 {
        void a(j ad);
    }
}
