/*
 * Starts VaultActivity from the main activity with an explicit Intent, then closes the navigation
 * drawer on its start edge; the clicked view is ignored.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellerex.applock.security.applocker.ui.vault.VaultActivity;

final class VaultClickListener implements View.OnClickListener {
    final MainActivity activity;

    VaultClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, VaultActivity.class));
        DrawerLayout drawerLayout = MainActivity.getBinding(this.activity).drawerLayout;
        // GravityCompat.START follows the layout direction, so in right-to-left layouts the same
        // call closes the drawer on the right.
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
