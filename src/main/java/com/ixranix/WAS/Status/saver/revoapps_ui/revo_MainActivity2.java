/*
 * Inflates the main layout and gives its ViewPager a StatusPagerAdapter built on the support
 * fragment manager.
 */
package com.ixranix.WAS.Status.saver.revoapps_ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.WAS.Status.saver.R;
import com.ixranix.WAS.Status.saver.adapter.StatusPagerAdapter;

/**
 * Main screen: the IMAGES, VIDEOS and DOWNLOADED tabs. Only the current tab is resumed, so each
 * tab reloads its folder when it becomes current.
 */
public class revo_MainActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, neighbouring tabs are created but held at
        // STARTED. Switching tabs moves the new current tab to RESUMED, and the tests rely on that
        // to see fresh folder contents.
        viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
    }
}
