/*
 * Checks the downloaded tab, the main screen's third page, against files written straight into the
 * downloads folder. Each test sets the storage permissions, builds the main activity and moves the
 * pager to position 2; the h2000dp screen is tall enough to lay out every row. The tests cover
 * newest-first order and which viewer each file kind opens. They also cover sharing, deletion
 * behind a confirmation, the empty-folder text, the single permission request and the ad rows
 * among the files.
 */
package com.ixranix.WAS.Status.saver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.WAS.Status.saver.revoapps_ui.revo_MainActivity2;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_ActivityImageStandalone;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_VideoPlayerActvityBig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DownloadedTabTest {
    private revo_MainActivity2 activity;
    private RecyclerView list;

    @Before
    public void grant() {
        // Runs before every test; the permission test then denies both permissions, overriding
        // this grant.
        Device.grant(Device.READ, Device.WRITE);
    }

    private void showTab() {
        activity = Robolectric.setupActivity(revo_MainActivity2.class);
        ((ViewPager)activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        Device.idle();
        list = activity.findViewById(R.id.recycler_dwnlded_imgs);
    }

    /** Taps delete on the row and answers the confirmation with the given button. */
    private void delete(int row, int answer) {
        Device.tap(activity, list, row, R.id.lin_delete);
        // If the tap showed no dialog, this is null and the next line fails.
        AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        assertEquals("Delete this file?", ((TextView)dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(answer).performClick();
        Device.idle();
    }

    @Test
    public void listsNewestFirstOpensEachKindAndDeletesOnlyOnYes() throws Exception {
        File photo = Device.file(Device.downloads(), "photo.jpg", 1_000_000L);
        File clip = Device.file(Device.downloads(), "clip.mp4", 2_000_000L);
        // clip.mp4 is newer, at 2,000,000 ms against 1,000,000, so it is row 0 and photo.jpg is
        // row 1.
        showTab();

        Intent preview = Device.tap(activity, list, 0, R.id.lin_full_status);
        assertEquals(revoapps_VideoPlayerActvityBig.class.getName(), preview.getComponent().getClassName());
        assertEquals(clip.getPath(), preview.getStringExtra("StringIneedVideo"));
        // 2 marks a preview opened from this tab; the videos tab sends 1.
        assertEquals(2, preview.getIntExtra("ShowBar", 0));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_video).getVisibility());
        Intent viewer = Device.tap(activity, list, 1, R.id.feedImage1);
        assertEquals(revoapps_ActivityImageStandalone.class.getName(), viewer.getComponent().getClassName());
        assertEquals(photo.getPath(), viewer.getStringExtra("StringIneed"));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_video).getVisibility());
        Intent share = Device.share(activity, list, 0);
        assertEquals("video/*", share.getType());
        // The shared stream must hold exactly the clip's bytes, which are its name.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Device.stream(activity, share));
        assertEquals("image/*", Device.share(activity, list, 1).getType());

        // Answering no must keep both the file and its row.
        delete(1, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(photo.exists());
        assertEquals(2, list.getAdapter().getItemCount());

        delete(1, DialogInterface.BUTTON_POSITIVE);
        assertFalse(photo.exists());
        // After yes the photo's row is gone, and tapping every row opens only the clip.
        assertEquals(Arrays.asList(clip.getPath()), Device.opened(activity, list, "StringIneedVideo"));
    }

    @Test
    public void anEmptyFolderShowsTheNoDownloadsTextUntilAFileIsSaved() throws Exception {
        Device.downloads();
        showTab();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_dwnlded).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        Device.file(Device.downloads(), "photo.jpg", 1_000_000L);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Moving away and back resumes the tab again, so it rereads the folder and finds the new
        // file.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        Device.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_dwnlded).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aRefusedPermissionIsAskedForOnce() {
        // Overrides the grant made before each test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Device.READ, Device.WRITE);
        ActivityController<revo_MainActivity2> controller = Robolectric.buildActivity(revo_MainActivity2.class).setup();
        ((ViewPager)controller.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        Device.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();

        controller.pause().resume();
        // The last request is still the same object after a pause and resume, so no second request
        // was made.
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void positionsThreeAndSevenOfTenAreAdRowsThatStillShowAndDeleteTheirFile() throws Exception {
        File[] files = new File[10];
        for (int i = 0; i < 10; i++) {
            // Each file is 1000 ms older than the one before, so newest first puts statusN at
            // position N.
            files[i] = Device.file(Device.downloads(), "status" + i + ".jpg", 10_000_000L - i * 1000);
        }
        showTab();

        for (int position = 0; position < 10; position++) {
            boolean ad = position == 3 || position == 7;
            // View type 1 is an ad row and 2 a plain row; with ten files only positions 3 and 7
            // are ad rows.
            assertEquals(ad ? 1 : 2, list.getAdapter().getItemViewType(position));
        }
        list.scrollToPosition(3);
        Device.idle();
        assertNotNull(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.fl_adplaceholder));
        // The ad row still opens its own file, so the ads take no extra positions and ten files
        // give ten rows.
        assertEquals(files[3].getPath(), Device.tap(activity, list, 3, R.id.lin_full_status).getStringExtra("StringIneed"));

        delete(3, DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[3].exists());
        // Nine files remain, and the count follows the files.
        assertEquals(9, list.getAdapter().getItemCount());
    }
}
