/*
 * Handles the drawer item that starts the backgrounds activity, then closes the start-edge drawer
 * through the activity's binding; the clicked view is ignored.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellerex.applock.security.applocker.ui.background.BackgroundsActivity;

final class BackgroundsClickListener implements View.OnClickListener {
    final MainActivity activity;

    BackgroundsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The explicit Intent names BackgroundsActivity directly, so that activity must be
        // declared in the manifest.
        mainActivity.startActivity(new Intent(mainActivity, BackgroundsActivity.class));
        DrawerLayout drawerLayout = MainActivity.getBinding(this.activity).drawerLayout;
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
