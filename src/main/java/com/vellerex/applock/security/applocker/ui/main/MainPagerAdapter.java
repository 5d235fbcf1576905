/*
 * Supplies the main tabs to a ViewPager. The page count and titles come from the tabs string
 * array, while getItem maps positions to fragments. Position 1 is a new device admin fragment, and
 * every other position, including 0, gets a new security fragment, so the array's length and order
 * decide which pages appear. FragmentPagerAdapter calls getItem only when the FragmentManager
 * holds no fragment for that position.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.deviceadmin.DeviceAdminFragment;
import com.vellerex.applock.security.applocker.ui.lockitems.SecurityFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * Loaded once in the constructor, so a change to the resource needs a new adapter.
     */
    private final String[] tabTitles;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "manager");
        String[] stringArray = context.getResources().getStringArray(R.array.tabs);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "context.resources.getStringArray(R.array.tabs)");
        this.tabTitles = stringArray;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SecurityFragment.Companion.newInstance();
        }
        if (position != 1) {
            return SecurityFragment.Companion.newInstance();
        }
        return DeviceAdminFragment.Companion.newInstance();
    }

    @Override
    public int getCount() {
        return this.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below the array length, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return this.tabTitles[position];
    }
}
