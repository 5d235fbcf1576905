/*
 * Opens whatever screen IntentHelper's getToolsIntent describes, then closes the navigation drawer
 * on its start edge through the main activity's binding.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellerex.applock.security.applocker.util.intent.IntentHelper;

final class ToolsMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    ToolsMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The drawer closes only after startActivity returns, so an exception from the launch
        // leaves it open.
        this.activity.startActivity(IntentHelper.INSTANCE.getToolsIntent());
        DrawerLayout drawerLayout = MainActivity.getBinding(this.activity).drawerLayout;
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
