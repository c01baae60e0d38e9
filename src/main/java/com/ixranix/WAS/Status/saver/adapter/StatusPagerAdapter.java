package com.ixranix.WAS.Status.saver.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixranix.WAS.Status.saver.downloads.DownloadedImagesFragment;
import com.ixranix.WAS.Status.saver.status.StatusImagesFragment;
import com.ixranix.WAS.Status.saver.status.StatusVideosFragment;

public class StatusPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match getItem(): 0 is images, 1 is videos, 2 is downloaded. The array length also sets
     * the page count, so add a title and a branch together.
     */
    private String titles[] = new String[]{"IMAGES", "VIDEOS", "DOWNLOADED"};

    public StatusPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // Page count
    @Override
    public int getCount() {
        return titles.length;
    }

    // Page for the given tab position
    @Override
    public Fragment getItem(int position) {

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
    public CharSequence getPageTitle(int position) {
        // Position is not range checked; only 0 to 2 are valid.
        return titles[position];
    }
}
