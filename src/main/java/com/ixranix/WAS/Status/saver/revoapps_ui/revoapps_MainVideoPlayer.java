/*
 * Plays the video whose URI string arrives in the "videoFull" extra, which
 * revoapps_VideoPlayerActvityBig.PlayActivity supplies. Standard playback controls are attached to
 * the video view. Playback starts once the player reports it is prepared, and the activity
 * finishes when playback completes, returning the user to the previous screen.
 */
package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixranix.WAS.Status.saver.R;

public class revoapps_MainVideoPlayer extends AppCompatActivity {

    VideoView videoView;
    MediaController mediaController;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_top_activity_revoapps);
        context =this;




        videoView = findViewById(R.id.play_video);
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The extra must be present, because Uri.parse throws on a null string.
        String video_url = getIntent().getStringExtra("videoFull");
        videoView.setVideoURI(Uri.parse(video_url));

        // The controller is anchored to the video view so its controls appear over it, and it
        // drives playback through the view's MediaPlayerControl methods.
        mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        // Focus lets key events reach the video view and its controller.
        videoView.requestFocus();

        // Starting only when prepared means playback begins as soon as the source is ready,
        // without a tap from the user.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

                    }
                });
            }
        });

        // Close the player when playback ends
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

    }

}
