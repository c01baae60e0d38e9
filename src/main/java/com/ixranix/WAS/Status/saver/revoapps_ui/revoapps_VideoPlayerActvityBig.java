/*
 * Shows a still image for a video whose location comes from the "StringIneedVideo" extra, together
 * with a banner ad that becomes visible once an ad loads. PlayActivity takes a View, so it can be
 * used as a click handler, and it opens revoapps_MainVideoPlayer with the stored URL. Because of
 * this, onCreate must run before PlayActivity.
 */
package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.content.Intent;
import android.os.Bundle;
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

public class revoapps_VideoPlayerActvityBig extends AppCompatActivity {
    Bundle extras;
    String videoUrl;



    /**
     * When the screen had no extras, videoUrl is null and the player receives no usable URL.
     */
    public void PlayActivity(View view) {
        startActivity(new Intent(this, revoapps_MainVideoPlayer.class).putExtra("videoFull", videoUrl));
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_actvty_revoapps);

        final ImageView playButton = this.findViewById(R.id.imageVideo);

        final AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Show the banner once an ad has been received
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        extras = getIntent().getExtras();

        if (extras != null) {
            int myInt = extras.getInt("ShowBar");
        }


        // A missing bundle leaves videoUrl null and skips the thumbnail load.
        if (extras == null) {
            videoUrl= null;

        } else {
            videoUrl= extras.getString("StringIneedVideo");


            // No transformation is set here, so Glide derives one from the image view's scale
            // type.
            RequestOptions opt = RequestOptions.placeholderOf(R.drawable.icon).diskCacheStrategy(DiskCacheStrategy.ALL);
            // For a video source, Glide decodes a single frame as a bitmap, so the image view
            // shows a still taken from the video.
            Glide.with(this).applyDefaultRequestOptions(opt).asBitmap().load(videoUrl).into(playButton);

        }



    }
}
