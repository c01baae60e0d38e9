package com.ixranix.WAS.Status.saver.e;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h;
import androidx.fragment.app.l;

import com.ixranix.WAS.Status.saver.b.DownloadedImagesFragment;
import com.ixranix.WAS.Status.saver.d.StatusImagesFragment;
import com.ixranix.WAS.Status.saver.d.StatusVideosFragment;

public class StatusPagerAdapter extends l {

    /**
     * Order must match c(): 0 is images, 1 is videos, 2 is downloaded. The array length also sets
     * the page count, so add a title and a branch together.
     */
    private String titles[] = new String[]{"IMAGES", "VIDEOS", "DOWNLOADED"};

    public StatusPagerAdapter(h fm, int behavior) {
        super(fm, behavior);
    }

    // Page count
    @Override
    public int a() {
        return titles.length;
    }

    // Page for the given tab position
    @Override
    public Fragment c(int position) {

        if (position == 0) {
            return new StatusImagesFragment();
        } else if (position == 1) {
            return new StatusVideosFragment();

        }
        else  {
            return new DownloadedImagesFragment();
        }

    }

    // Tab title
    @Override
    public CharSequence a(int position) {
        // Position is not range checked; only 0 to 2 are valid.
        return titles[position];
    }
}
