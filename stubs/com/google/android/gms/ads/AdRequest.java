// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
    /** Error code for a request that no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
