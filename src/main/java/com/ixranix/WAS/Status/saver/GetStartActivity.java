package com.ixranix.WAS.Status.saver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.ixranix.WAS.Status.saver.revoapps_ui.revo_MainActivity2;

/**
 * Start screen: shows a native ad in R.id.fram and opens revo_MainActivity2 from the start button,
 * through the interstitial when interstitialAd.b() is true.
 */
public class GetStartActivity extends AppCompatActivity {
    h interstitialAd;
    private j nativeAd;

    /**
     * Each asset view is registered on adView before it is filled. A missing body, call-to-action,
     * rating or advertiser becomes INVISIBLE (4) and keeps its space; a missing icon becomes GONE
     * (8) and frees it.
     */
    private void populateNativeAdView(j ad, UnifiedNativeAdView adView) {
        Log.d("adsd", "populateUnifiedNativeAdView: ");
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(ad.e());
        if (ad.c() == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            adView.getBodyView().setVisibility(0);
            ((TextView)adView.getBodyView()).setText(ad.c());
        }

        if (ad.d() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            adView.getCallToActionView().setVisibility(0);
            ((Button)adView.getCallToActionView()).setText(ad.d());
        }

        if (ad.f() == null) {
            adView.getIconView().setVisibility(8);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(ad.f().a());
            adView.getIconView().setVisibility(0);
        }

        if (ad.i() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(ad.i().floatValue());
            adView.getStarRatingView().setVisibility(0);
        }

        if (ad.b() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(ad.b());
            adView.getAdvertiserView().setVisibility(0);
        }

        // Called only after all asset views are registered and filled.
        adView.setNativeAd(ad);
        m videoController = ad.k();
        // The listener is attached only when videoController.a() returns true; its callback just
        // defers to the superclass.
        if (videoController.a()) {
            videoController.a(new m.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }

    }

    private void loadNativeAd() {
        c_2.a_2 builder = new c_2.a_2(this, this.getResources().getString(R.string.nativead));
        builder.a(new j.b_2() {
            @Override
            public void a(j ad) {
                LayoutInflater inflater = (LayoutInflater)GetStartActivity.this.getSystemService("layout_inflater");
                // The ad being replaced gets a() called before the field is overwritten, so the
                // field holds only the latest ad.
                if (GetStartActivity.this.nativeAd != null) {
                    GetStartActivity.this.nativeAd.a();
                }

                GetStartActivity.this.nativeAd = ad;
                FrameLayout frame = (FrameLayout)GetStartActivity.this.findViewById(R.id.fram);
                // Inflated without a parent; removeAllViews keeps exactly one ad view in the frame
                // even after repeated loads.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)inflater.inflate(R.layout.main_activity_native, null);
                GetStartActivity.this.populateNativeAdView(ad, adView);
                frame.removeAllViews();
                frame.addView(adView);
            }
        });
        n.a_2 videoOptionsBuilder = new n.a_2();
        videoOptionsBuilder.a(true);
        n videoOptions = videoOptionsBuilder.a();
        com.google.android.gms.ads.formats.c_2.a_2 adOptionsBuilder = new com.google.android.gms.ads.formats.c_2.a_2();
        adOptionsBuilder.a(videoOptions);
        builder.a(adOptionsBuilder.a());
        builder.a(new com.google.android.gms.ads.b_2() {
            // The failure code is ignored; the frame keeps whatever it held before.
            @Override
            public void a(int code) {
            }
        });
        builder.a().a((new com.google.android.gms.ads.d.a_2()).a());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView; flag
        // 1024 is FLAG_FULLSCREEN.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_get_start);
        // The status callback is empty; the ad loads below do not wait for it.
        i.a(this, new com.google.android.gms.ads.q.c_2() {
            @Override
            public void a(com.google.android.gms.ads.q.b_2 status) {
            }
        });
        this.interstitialAd = new h(this);
        this.interstitialAd.a(this.getResources().getString(R.string.interstitial));
        this.interstitialAd.a((new com.google.android.gms.ads.d.a_2()).a());
        // Opens the main screen once the interstitial is closed
        this.interstitialAd.a(new com.google.android.gms.ads.b_2() {
            @Override
            public void a() {
                GetStartActivity.this.startActivity(new Intent(GetStartActivity.this, revo_MainActivity2.class));
            }
        });
        this.loadNativeAd();
        this.findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GetStartActivity.this.interstitialAd.b() && GetStartActivity.this.interstitialAd != null) {
                    GetStartActivity.this.interstitialAd.c();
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
            this.nativeAd.a();
        }
        super.onDestroy();
    }
}
