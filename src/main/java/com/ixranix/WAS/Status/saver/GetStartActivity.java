/*
 * Entry screen that sets up ads and leads to the main screen. onCreate makes the window full
 * screen, sets the layout, initializes the Mobile Ads SDK, starts loading the interstitial and
 * calls loadNativeAd. The callback of loadNativeAd fills a freshly inflated ad view through
 * populateNativeAdView and swaps it into the frame. The nativeAd field is shared by that callback
 * and onDestroy. revo_MainActivity2 is started either directly by the start button or by the
 * interstitial's close callback.
 */
package com.ixranix.WAS.Status.saver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixranix.WAS.Status.saver.revoapps_ui.revo_MainActivity2;

/**
 * Start screen: shows a native ad in R.id.fram and opens revo_MainActivity2 from the start button,
 * through the interstitial when interstitialAd.isLoaded() is true.
 */
public class GetStartActivity extends AppCompatActivity {
    /**
     * Created in onCreate, which also starts its load; the start button reads it to choose between
     * showing it and navigating directly.
     */
    InterstitialAd interstitialAd;
    private UnifiedNativeAd nativeAd;

    /**
     * Each asset view is registered on adView before it is filled. A missing body, call-to-action,
     * rating or advertiser becomes INVISIBLE and keeps its space; a missing icon becomes GONE and
     * frees it.
     */
    private void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Log.d("adsd", "populateUnifiedNativeAdView: ");
        // Registration comes before the views are filled and before adView.setNativeAd, so every
        // asset view is known when the ad is attached.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
        // When the body is null, as with the other optional assets, the view is hidden but keeps
        // whatever text the layout gave it.
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is registered and filled, tying this ad to the
        // populated view.
        adView.setNativeAd(ad);
        VideoController videoController = ad.getVideoController();
        // The listener is attached only when hasVideoContent() returns true; its callback just
        // defers to the superclass.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    private void loadNativeAd() {
        // The native ad unit id comes from the nativead string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, this.getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                LayoutInflater inflater = (LayoutInflater)GetStartActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The ad being replaced is destroyed before the field is overwritten, so the
                // field holds only the latest ad.
                if (GetStartActivity.this.nativeAd != null) {
                    GetStartActivity.this.nativeAd.destroy();
                }

                GetStartActivity.this.nativeAd = ad;
                // The frame is looked up on each delivery, so setContentView must already have
                // run; loadNativeAd is called only from onCreate, after it.
                FrameLayout frame = GetStartActivity.this.findViewById(R.id.fram);
                // Inflated with no parent, so addView gives it the FrameLayout's default layout
                // parameters rather than any from the layout root.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)inflater.inflate(R.layout.main_activity_native, null);
                GetStartActivity.this.populateNativeAdView(ad, adView);
                // Clearing first keeps a single ad view in the frame when a later ad replaces an
                // earlier one.
                frame.removeAllViews();
                frame.addView(adView);
            }
        });
        // Video content in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        // A failed load does nothing, so the frame keeps the content it already had.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int code) {
            }
        });
        // The request runs asynchronously, so this method returns before any ad is shown.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask hides the status bar for this window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_get_start);
        // The completion callback is empty, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitial));
        // Loading starts here, before any tap, so the ad may be ready when the start button is
        // pressed.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Opens the main screen once the interstitial is closed
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                GetStartActivity.this.startActivity(new Intent(GetStartActivity.this, revo_MainActivity2.class));
            }
        });
        this.loadNativeAd();
        this.findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the interstitial is shown, navigation is left to its onAdClosed callback;
                // otherwise the main screen opens at once.
                if (GetStartActivity.this.interstitialAd.isLoaded() && GetStartActivity.this.interstitialAd != null) {
                    GetStartActivity.this.interstitialAd.show();
                } else {
                    GetStartActivity.this.startActivity(new Intent(GetStartActivity.this, revo_MainActivity2.class));
                }

            }
        });
    }

    // Releases the native ad shown last, as a newer ad releases the one it replaces.
    @Override
    protected void onDestroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }
}
