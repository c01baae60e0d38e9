/*
 * Checks the images and videos tabs, the pager's first two pages, against files written into the
 * status folder. showTab builds the main activity or takes one already built, then moves the pager
 * and drains the looper so the tab has loaded its list on resume. The tests fix which extensions
 * each tab lists and that rows run newest first with ties in listing order. They also fix which
 * screen each view button opens, how save and share behave, the help cards for an empty folder and
 * the permissions each tab needs.
 */
package com.ixranix.WAS.Status.saver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.WAS.Status.saver.revoapps_ui.revo_MainActivity2;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_ActivityImageStandalone;
import com.ixranix.WAS.Status.saver.revoapps_ui.revoapps_VideoPlayerActvityBig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StatusTabsTest {
    private revo_MainActivity2 showTab(int position) {
        return showTab(Robolectric.setupActivity(revo_MainActivity2.class), position);
    }

    private revo_MainActivity2 showTab(revo_MainActivity2 activity, int position) {
        ((ViewPager)activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        Device.idle();
        return activity;
    }

    @Test
    public void imagesTabListsImagesNewestFirstAndViewsAndSavesThem() throws Exception {
        // Both permissions are granted before the activity exists, because the first tab checks
        // them as it loads.
        Device.grant(Device.READ, Device.WRITE);
        File older = Device.file(Device.statuses(), "older.jpg", 1_000_000L);
        File newer = Device.file(Device.statuses(), "newer.png", 3_000_000L);
        // clip.mp4 is not an image, so only the two pictures are listed.
        Device.file(Device.statuses(), "clip.mp4", 2_000_000L);
        revo_MainActivity2 activity = showTab(0);
        RecyclerView list = activity.findViewById(R.id.recyc_stts_imgs);

        // newer.png, at 3,000,000 ms, comes before older.jpg at 1,000,000 ms.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), Device.opened(activity, list, "StringIneed"));
        Intent viewer = Device.tap(activity, list, 0, R.id.feedImage1);
        assertEquals(revoapps_ActivityImageStandalone.class.getName(), viewer.getComponent().getClassName());

        // Row 0 is newer.png, so its copy in the downloads folder must hold newer.png's bytes.
        Device.tap(activity, list, 0, R.id.lin_save);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        File saved = new File(Device.downloads(), "newer.png");
        assertArrayEquals(Files.readAllBytes(newer.toPath()), Files.readAllBytes(saved.toPath()));
        older.delete();
        // Row 1 still lists older.jpg after the file is deleted, so saving it fails when the
        // source is opened.
        Device.tap(activity, list, 1, R.id.lin_save);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not saved"));
    }

    @Test
    public void anEmptyFolderShowsEachStatusTabsHelpInPlaceOfItsListUntilStatusesAppear() throws Exception {
        // The status folder exists but is empty.
        Device.statuses();
        Device.grant(Device.READ, Device.WRITE);
        // Moving to tab 1 keeps tab 0 created as its neighbour, so both tabs' views are in the
        // activity and are checked together.
        revo_MainActivity2 activity = showTab(1);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewHelp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyc_stts_imgs).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewHelpVideos).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());

        Device.file(Device.statuses(), "photo.jpg", 2_000_000L);
        Device.file(Device.statuses(), "clip.mp4", 1_000_000L);
        // Tab 0 and then tab 1 become current again, and each one rereads the folder.
        showTab(activity, 0);
        showTab(activity, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.cardViewHelp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyc_stts_imgs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardViewHelpVideos).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void imagesTabAsksOnceForBothPermissionsUnlessBothAreGrantedAndListsNothing() {
        // Only READ is granted, so the images tab asks for both permissions.
        Device.grant(Device.READ);
        ActivityController<revo_MainActivity2> controller = Robolectric.buildActivity(revo_MainActivity2.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();

        // The tab asks with request code 20, for READ and then WRITE in that order.
        assertEquals(20, request.requestCode);
        assertArrayEquals(new String[] {Device.READ, Device.WRITE}, request.requestedPermissions);
        // Without both permissions the list stays empty.
        assertEquals(0, ((RecyclerView)controller.get().findViewById(R.id.recyc_stts_imgs)).getAdapter().getItemCount());
        // The user answers no: the screen resumes and is not asked again.
        controller.pause().resume();
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void imagesTabKeepsEqualTimesInListingOrderAndCountsUpperCaseMp4AsAnImage() throws Exception {
        Device.grant(Device.READ, Device.WRITE);
        File newest = Device.file(Device.statuses(), "newest.jpg", 3_000_000L);
        Device.file(Device.statuses(), "same1.jpg", 2_000_000L);
        Device.file(Device.statuses(), "same2.jpg", 2_000_000L);
        Device.file(Device.statuses(), "same3.gif", 2_000_000L);
        // upper.MP4 is listed as an image, so the tab's video test on the extension is case
        // sensitive.
        File upper = Device.file(Device.statuses(), "upper.MP4", 1_000_000L);
        List<String> expected = new ArrayList<>();
        expected.add(newest.getPath());
        // listFiles has no fixed order, so the tied files are added in whatever order it returns
        // here; the tab must keep that order among equal times.
        for (File file : Device.statuses().listFiles()) {
            if (file.getName().startsWith("same")) {
                expected.add(file.getPath());
            }
        }
        expected.add(upper.getPath());
        revo_MainActivity2 activity = showTab(0);

        assertEquals(expected, Device.opened(activity, activity.findViewById(R.id.recyc_stts_imgs), "StringIneed"));
    }

    @Test
    public void videosTabListsOnlyMp4AndOpensThePreviewAndSaves() throws Exception {
        Device.grant(Device.READ, Device.WRITE);
        // photo.jpg is newer but only .mp4 files are listed, so the count is 1.
        Device.file(Device.statuses(), "photo.jpg", 3_000_000L);
        File clip = Device.file(Device.statuses(), "clip.mp4", 2_000_000L);
        revo_MainActivity2 activity = showTab(1);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        assertEquals(1, list.getAdapter().getItemCount());
        Intent preview = Device.tap(activity, list, 0, R.id.lin_full_status);
        assertEquals(revoapps_VideoPlayerActvityBig.class.getName(), preview.getComponent().getClassName());
        assertEquals(clip.getPath(), preview.getStringExtra("StringIneedVideo"));
        // ShowBar 1 marks a preview opened from the videos tab.
        assertEquals(1, preview.getIntExtra("ShowBar", 0));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_video).getVisibility());
        Intent share = Device.share(activity, list, 0);
        assertEquals("video/*", share.getType());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Device.stream(activity, share));

        Device.tap(activity, list, 0, R.id.lin_save);
        File saved = new File(Device.downloads(), "clip.mp4");
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(saved.toPath()));
        // The downloaded tab, made beside this one, reloads when it becomes current.
        ((ViewPager)activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        Device.idle();
        RecyclerView downloads = activity.findViewById(R.id.recycler_dwnlded_imgs);
        assertEquals(Arrays.asList(saved.getPath()), Device.opened(activity, downloads, "StringIneedVideo"));
    }

    @Test
    public void videosTabScansWithWritePermissionAlone() throws Exception {
        // WRITE alone is enough for the videos tab to list the clip, while the images tab asks for
        // both permissions.
        Device.grant(Device.WRITE);
        Device.file(Device.statuses(), "clip.mp4", 2_000_000L);
        revo_MainActivity2 activity = showTab(1);

        assertEquals(1, ((RecyclerView)activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
