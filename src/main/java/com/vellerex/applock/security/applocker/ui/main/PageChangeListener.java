/*
 * Reports page selections in the main ViewPager to PageTracker. Position 0 is tracked as the
 * security page and position 1 as the device admin page, matching MainPagerAdapter's order; other
 * positions are not tracked.
 */
package com.vellerex.applock.security.applocker.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.vellerex.applock.security.applocker.ui.main.analytics.PageTracker;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            PageTracker.INSTANCE.trackSecurityPage(this.activity);
        } else if (position == 1) {
            PageTracker.INSTANCE.trackDeviceAdminPage(this.activity);
        }
    }
}
