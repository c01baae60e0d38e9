/*
 * Displays one image whose location comes from the launching intent's "StringIneed" extra, loading
 * it into the layout's image view with Glide. It also requests a banner ad and makes the ad view
 * visible once an ad has loaded.
 */
package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixranix.WAS.Status.saver.R;

public class revoapps_ActivityImageStandalone extends AppCompatActivity {

    String url;


    Bundle extras;
    private ImageView imageView;




    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_photo_revoapps);


        extras = getIntent().getExtras();
        imageView =  findViewById(R.id.image);
        final AdView adView = findViewById(R.id.adView2);
        adView.loadAd(new AdRequest.Builder().build());

        // Show the banner once an ad has been received
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });


        // Without extras, url stays null and no load is started, so the image view keeps whatever
        // the layout gives it.
        if (extras == null) {
            url= null;

        } else {
            url= extras.getString("StringIneed");
            Log.d("TeestingURL", "onCreate:   "+ url);


            // The icon shows until the bitmap arrives; ALL caches both the source data and the
            // resized result on disk, and fitCenter scales the image to fit inside the view while
            // keeping its aspect ratio.
            RequestOptions opt = RequestOptions.placeholderOf(R.drawable.icon).diskCacheStrategy(DiskCacheStrategy.ALL) .fitCenter();
            // asBitmap decodes a still bitmap, so an animated image shows only its first frame.
            Glide.with(this).applyDefaultRequestOptions(opt).asBitmap().load(url).into(imageView);

        }
    }
}
