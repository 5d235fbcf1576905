/*
 * Raises the start hour by one per click, up to 24, and updates the start-time label, so 9 becomes
 * "10:00".
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.view.View;
import android.widget.TextView;

import com.vellerex.applock.security.applocker.R;

final class IncrementStartTimeListener implements View.OnClickListener {
    IncrementStartTimeListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Start can reach 24, but the save listener rejects any start hour not below the end hour,
        // and the end hour never exceeds 24.
        if (dialog.startTime >= 24) {
            return;
        }
        
        ++dialog.startTime;
        String time;
        
        // Values of 10 or more print as they are; smaller ones get a leading zero.
        if (dialog.startTime > 9)
            time = String.valueOf(dialog.startTime);
        else
            time = "0" + dialog.startTime;

        TextView textViewStartTime = (TextView) dialog.findCachedView(R.id.textViewStartTime);
        textViewStartTime.setText(time + ":00");
    }

    private final AddToBlacklistDialog dialog;
}
