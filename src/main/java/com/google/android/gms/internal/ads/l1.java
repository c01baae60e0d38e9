/*
 * Adapts a g1 delegate to NativeCustomTemplateAd. The factory a(g1) keeps one wrapper per delegate
 * binder in a static weak map and locks the map, so concurrent callers get the same instance.
 * Construction unwraps delegate.C1() as a context and, when that works, passes a wrapped new
 * MediaView to x. getCustomTemplateId returns X() and gives null on a RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.WeakHashMap;

public final class l1 implements NativeCustomTemplateAd {
    /**
     * Binder keys are held weakly, so an entry goes once its binder is no longer reachable
     * elsewhere.
     */
    private static WeakHashMap<IBinder, l1> b_4 = new WeakHashMap<>();
    private final g1 a;

    private l1(g1 delegate) {
        new VideoController();
        this.a = delegate;

        Context context;
        try {
            context = ObjectWrapper.unwrap(delegate.C1());
        } catch (NullPointerException | RemoteException e) {
            bm.b("", e);
            // A failed unwrap leaves context null, and then no MediaView is created or passed on.
            context = null;
        }

        MediaView mediaView;
        if (context != null) {
            mediaView = new MediaView(context);

            try {
                this.a.x(ObjectWrapper.wrap(mediaView));
            } catch (RemoteException e) {
                bm.b("", e);
            }
        }

    }

    public static l1 a(g1 delegate) {
        synchronized(b_4) {
            l1 instance = b_4.get(delegate.asBinder());
            if (instance == null) {
                instance = new l1(delegate);
                b_4.put(delegate.asBinder(), instance);
            }

            return instance;
        }
    }

    @Override
    public final String getCustomTemplateId() {
        try {
            return this.a.X();
        } catch (RemoteException e) {
            bm.b("", e);
            return null;
        }
    }

    public final g1 a() {
        return this.a;
    }
}
