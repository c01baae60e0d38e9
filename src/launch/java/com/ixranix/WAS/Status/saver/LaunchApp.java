/*
 * Starts the app's launcher activity under Robolectric and saves a PNG of its first screen. The
 * launcher class is read from the package manager's launch intent, so the test follows whatever
 * the manifest declares. The activity is built through its lifecycle and the main looper is
 * drained. The decor view is then drawn into a bitmap of its laid-out size: 360 by 640 dp at
 * xhdpi, that is 720 by 1280 pixels.
 */
package com.ixranix.WAS.Status.saver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start here, with Robolectric as its host: starts the manifest's launcher activity as
 * a phone's launcher would and writes what its screen shows to target/start-screen.png.
 * Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
        // the next line then throws, failing the test.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the messages the activity posted during setup, so views it fills in later are drawn
        // too.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // Width and height come from layout; if the view had not been laid out they would be zero
        // and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect; the target folder
            // must already exist, which a Maven build ensures.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; its screen is in target/start-screen.png");
    }
}
