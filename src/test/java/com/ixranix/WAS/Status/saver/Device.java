/*
 * Static helpers that the Robolectric tests share to act as a phone. They make the status and
 * downloads folders under the emulated external storage, write files with chosen modification
 * times, grant storage permissions, drain the main looper and tap row buttons. Each tap drains the
 * looper and then reads the next started activity, so a tap returns the intent it caused. share
 * and stream go on to open the shared content URI as a receiving app would.
 */
package com.ixranix.WAS.Status.saver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The phone the tests use: its storage folders, its permissions and a user's taps. */
final class Device {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Device() {
    }

    static File statuses() {
        // The folder that the images and videos tabs scan, as the status tab tests show.
        return folder("/WhatsApp/Media/.Statuses");
    }

    static File downloads() {
        return folder("/Larkspur");
    }

    private static File folder(String path) {
        File folder = new File(Environment.getExternalStorageDirectory() + path);
        // Making the folder on request lets a test set up an empty folder just by asking for it.
        folder.mkdirs();
        return folder;
    }

    /** Writes a file whose bytes are its name, last modified at the given time. */
    static File file(File folder, String name, long time) throws IOException {
        File file = new File(folder, name);
        // Because each file's bytes are its own name, every file's content differs, so a byte
        // comparison shows which file was copied or shared.
        Files.write(file.toPath(), name.getBytes());
        // Times are in milliseconds; the tests pick round millions to fix the newest-first order.
        file.setLastModified(time);
        return file;
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps the button of the list's row and gives the activity that the tap started. */
    static Intent tap(Activity activity, RecyclerView list, int row, int button) {
        // Returns null for rows that are not laid out, so the tests use a tall h2000dp screen on
        // which every row is bound.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
        idle();
        // Returns null when the tap started nothing; reading the intent also takes it off the
        // queue, so the next call gets the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the row's share button and gives the intent that the chooser shares. */
    static Intent share(Activity activity, RecyclerView list, int row) {
        // FileProvider keeps, in a static field, the storage folder of the first test that shared;
        // each test has its own, so the field is emptied and the provider made again.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Building the provider from the manifest entry for the ".files" authority ties its paths
        // to this test's storage.
        Robolectric.buildContentProvider(FileProvider.class).create(activity.getPackageManager().resolveContentProvider(activity.getPackageName() + ".files", 0));
        return tap(activity, list, row, R.id.lin_share_video_status).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The bytes that a receiver of the shared intent reads from its stream. */
    static byte[] stream(Activity activity, Intent share) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream((Uri)share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes();
        }
    }

    /** What each row of the list opens, read from its view button: the extra under key. */
    static List<String> opened(Activity activity, RecyclerView list, String key) {
        List<String> paths = new ArrayList<>();
        // Rows are tapped in adapter order, so the result gives the rows' order as the paths they
        // open.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            paths.add(tap(activity, list, row, R.id.lin_full_status).getStringExtra(key));
        }
        return paths;
    }
}
