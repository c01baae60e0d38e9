package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.d;

import b.a.a.c_2;
import b.a.a.r.f;

import com.bumptech.glide.load.n.j;
import com.google.android.gms.ads.AdView;
import com.ixranix.WAS.Status.saver.R;

public class revoapps_ActivityImageStandalone extends d {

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
        // The banner is looked up as adView2, and the listener below is its only visibility change
        // here.
        final AdView adView = findViewById(R.id.adView2);
        com.google.android.gms.ads.d adRequest = new com.google.android.gms.ads.d.a_2().a();
        adView.a(adRequest);

        // Show the banner once an ad has been received
        adView.setAdListener(new com.google.android.gms.ads.b_2() {
            @Override
            public void d() {
                adView.setVisibility(View.VISIBLE);
            }
        });


        // Without extras nothing is loaded, and the image view keeps whatever the layout gives it.
        if (extras == null) {
            url= null;

        } else {
            // The sender must use the key "StringIneed"; a missing key leaves url null.
            url= extras.getString("StringIneed");
            Log.d("TeestingURL", "onCreate:   "+ url);


            f opt = f.b(R.drawable.icon).a(j.a) .i();
            b.a.a.k requestManager = c_2.a(this);
            requestManager.a(opt);
            b.a.a.j<Bitmap> requestBuilder = requestManager.b();
            requestBuilder.a(url);
            requestBuilder.a(imageView);

        }
    }
}
