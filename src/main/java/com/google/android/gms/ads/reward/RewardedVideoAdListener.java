/*
 * Callbacks a rewarded video ad sends its listener: a load failure with its code, a granted
 * reward, and six further events.
 */
package com.google.android.gms.ads.reward;

/**
 * The six methods without arguments keep their short names, as their use does not show which
 * event each one reports.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdFailedToLoad(int code);

    void onRewarded(RewardItem item);

    void c0();

    void d0();

    void e0();

    void i();

    void i0();

    void j();
}
