/*
 * Attaches a native ad to the container view held weakly in b. Each public setNativeAd overload
 * casts a value from its ad to IObjectWrapper and passes it to the private overload. If the
 * container is absent or collected, that overload calls bm.d and returns. Otherwise it registers
 * this holder in c under the container and passes the wrapper to a.c, sending a RemoteException to
 * bm.b instead of throwing.
 */
package com.google.android.gms.ads.formats;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.v0;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdViewHolder {
    public static WeakHashMap<View, NativeAdViewHolder> c = new WeakHashMap<>();
    private v0 a;
    private WeakReference<View> b;

    private final void setNativeAd(IObjectWrapper wrapper) {
        View container = null;
        if (this.b != null) {
            container = this.b.get();
        }

        if (container == null) {
            bm.d("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
        } else {
            // Only the first holder seen for a container is kept; a later holder for the same view
            // does not replace it.
            if (!c.containsKey(container)) {
                c.put(container, this);
            }

            if (this.a != null) {
                try {
                    this.a.c(wrapper);
                } catch (RemoteException e) {
                    bm.b("Unable to call setNativeAd on delegate", e);
                }
            }

        }
    }

    public final void setNativeAd(UnifiedNativeAd ad) {
        this.setNativeAd((IObjectWrapper)ad.l());
    }

    public final void setNativeAd(NativeAd ad) {
        this.setNativeAd((IObjectWrapper)ad.a());
    }
}
