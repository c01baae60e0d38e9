package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.d;

import b.a.a.c_2;
import b.a.a.r.f;

import com.bumptech.glide.load.n.j;
import com.google.android.gms.ads.AdView;
import com.ixranix.WAS.Status.saver.R;

public class revoapps_VideoPlayerActvityBig extends d {
    Bundle extras;
    String videoUrl;



    /**
     * Being public and taking a View lets a layout onClick attribute call this method; the
     * argument itself is unused. It forwards videoUrl under "videoFull", the key
     * revoapps_MainVideoPlayer reads.
     */
    public void PlayActivity(View view) {
        Intent i = new Intent(this, revoapps_MainVideoPlayer.class).putExtra("videoFull", videoUrl);
        startActivity(i);
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_actvty_revoapps);

        final ImageView playButton = this.findViewById(R.id.imageVideo);

        final AdView adView = findViewById(R.id.adView);
        com.google.android.gms.ads.d adRequest = new com.google.android.gms.ads.d.a_2().a();
        adView.a(adRequest);

        // Show the banner once an ad has been received
        adView.setAdListener(new com.google.android.gms.ads.b_2() {
            @Override
            public void d() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        extras = getIntent().getExtras();

        if (extras != null) {
            int myInt = extras.getInt("ShowBar");
        }


        // With no extras videoUrl stays null, and PlayActivity forwards that null.
        if (extras == null) {
            videoUrl= null;

        } else {
            // This key differs from the image viewer's "StringIneed", so the sender must use
            // "StringIneedVideo".
            videoUrl= extras.getString("StringIneedVideo");


            f opt = f.b(R.drawable.icon).a(j.a);
            b.a.a.k requestManager = c_2.a(this);
            requestManager.a(opt);
            b.a.a.j<Bitmap> requestBuilder = requestManager.b();
            requestBuilder.a(videoUrl);
            requestBuilder.a(playButton);

        }



    }
}
