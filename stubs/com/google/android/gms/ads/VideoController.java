// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads;

/** Video controller of an ad: no ad here has video. */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Ignores the callbacks here, so onVideoEnd never runs.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
