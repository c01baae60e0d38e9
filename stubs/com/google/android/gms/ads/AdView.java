// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Banner view: every load reports no fill, so it shows nothing. */
public class AdView extends View {
    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d request) {
        if (this.listener != null) {
            this.listener.a(c_2.NO_FILL);
        }
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }
}
