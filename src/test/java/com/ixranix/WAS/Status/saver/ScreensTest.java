/*
 * Drives each screen once with hand-built intents that carry the same extras the adapters send, so
 * each screen is checked on its own. It covers the full-screen start screen and its button, and
 * the main screen's three pages with their titles and resumed state. It also covers MainActivity's
 * title, the image viewer loading a real PNG, the video preview tap that opens the player, and the
 * player's prepared and completion callbacks.
 */
package com.ixranix.WAS.Status.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.WAS.Status.saver.downloads.DownloadedImagesFragment;
import com.ixranix.WAS.Status.saver.revoapps_ui.revo_MainActivity2;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_ActivityImageStandalone;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_MainVideoPlayer;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_VideoPlayerActvityBig;
import com.ixranix.WAS.Status.saver.status.StatusImagesFragment;
import com.ixranix.WAS.Status.saver.status.StatusVideosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void startScreenIsFullScreenAndItsButtonOpensTheMainScreen() {
        GetStartActivity activity = Robolectric.setupActivity(GetStartActivity.class);
        int flags = activity.getWindow().getAttributes().flags;
        // FLAG_FULLSCREEN is one bit of the window flags; the AND result is nonzero only when it
        // is set.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        activity.findViewById(R.id.start_btn).performClick();

        // Robolectric records a started activity instead of running it, so the intent is read back
        // here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(revo_MainActivity2.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsHoldImagesVideosAndDownloadsAndResumeWhenCurrent() {
        revo_MainActivity2 activity = Robolectric.setupActivity(revo_MainActivity2.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        PagerAdapter adapter = pager.getAdapter();
        String[] titles = {"IMAGES", "VIDEOS", "DOWNLOADED"};
        Class<?>[] tabs = {StatusImagesFragment.class, StatusVideosFragment.class, DownloadedImagesFragment.class};

        assertEquals(3, adapter.getCount());
        for (int position = 0; position < 3; position++) {
            pager.setCurrentItem(position);
            Device.idle();
            // Moving to each page resumes it. The fragment is found by the tag
            // FragmentPagerAdapter gives it: "android:switcher:", then the pager id and the
            // position.
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
            assertEquals(titles[position], adapter.getPageTitle(position));
            assertSame(tabs[position], tab.getClass());
            assertTrue(tab.isResumed());
        }
    }

    @Test
    public void mainActivityShowsItsLayout() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The title is taken as the first child of the layout's root view.
        TextView title = (TextView)((ViewGroup)content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageViewerLoadsTheFileAndKeepsItsBannerGone() throws Exception {
        File image = new File(Device.downloads(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("StringIneed", image.getPath());

        revoapps_ActivityImageStandalone activity = Robolectric.buildActivity(revoapps_ActivityImageStandalone.class, intent).setup().get();
        ImageView view = activity.findViewById(R.id.image);
        Bitmap shown = null;
        // The image loads off the main thread, so the loop polls up to 1000 times with 10 ms
        // sleeps, about ten seconds, draining the looper each time until the view holds a bitmap
        // whose corner pixel is red.
        for (int i = 0; i < 1000 && shown == null; i++) {
            Thread.sleep(10);
            Device.idle();
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap().getPixel(0, 0) == Color.RED) {
                shown = ((BitmapDrawable)drawable).getBitmap();
            }
        }

        assertTrue("the file's image is shown", shown != null);
        // The image may be scaled, and cross-multiplying checks its 40 by 30 shape without
        // division: at 80 by 60, 40*60 and 30*80 are both 2400.
        assertEquals(40 * shown.getHeight(), 30 * shown.getWidth());
        assertEquals(View.GONE, activity.findViewById(R.id.adView2).getVisibility());
    }

    @Test
    public void videoPreviewTapPlaysTheVideoFull() {
        // The path need not exist, because only the string is passed on.
        Intent intent = new Intent().putExtra("StringIneedVideo", "/sdcard/clip.mp4").putExtra("ShowBar", 1);
        revoapps_VideoPlayerActvityBig activity = Robolectric.buildActivity(revoapps_VideoPlayerActvityBig.class, intent).setup().get();

        activity.findViewById(R.id.imageVideo).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(revoapps_MainVideoPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/clip.mp4", started.getStringExtra("videoFull"));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void videoPlayerPlaysTheUriWithControlsAndFinishesAtTheEnd() {
        Intent intent = new Intent().putExtra("videoFull", "/sdcard/clip.mp4");
        revoapps_MainVideoPlayer activity = Robolectric.buildActivity(revoapps_MainVideoPlayer.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.play_video);

        // The player hands the path to the VideoView as a URI.
        assertEquals(Uri.parse("/sdcard/clip.mp4").toString(), shadowOf(video).getVideoURIString());
        // VideoView has no getter for its controller, so the private field is read to show that
        // one was attached.
        assertNotNull(ReflectionHelpers.getField(video, "mMediaController"));
        // Robolectric does not prepare media, so the test calls the prepared listener itself;
        // after that the view reports playing.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(video.isPlaying());

        // Calling the completion listener must finish the activity.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
