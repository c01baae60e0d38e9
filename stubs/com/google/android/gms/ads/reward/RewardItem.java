// Stand-in for the ad SDK (stubs/): it answers no ad. Only the members this app calls are here.
package com.google.android.gms.ads.reward;

/** The reward handed to RewardedVideoAdListener.onRewarded. */
public interface RewardItem {
}
