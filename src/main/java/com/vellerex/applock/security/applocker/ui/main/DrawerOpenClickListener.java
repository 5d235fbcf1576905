/*
 * A click listener that opens the main screen's navigation drawer from its start edge.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

final class DrawerOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerOpenClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The binding is looked up at click time, not when the listener is created.
        DrawerLayout drawerLayout = MainActivity.getBinding(this.activity).drawerLayout;
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // ones.
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
