// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

/** The view a native ad's media plays in. */
public class MediaView extends View {
    /**
     * Extends View here, not FrameLayout as in the SDK.
     */
    public MediaView(Context context) {
        super(context);
    }
}
