/*
 * Lowers the dialog's start hour by one per click, stopping at 0, and writes the new value to the
 * start-time label, so 1 becomes "00:00".
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.view.View;
import android.widget.TextView;

import com.vellerex.applock.security.applocker.R;

final class DecrementStartTimeListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // At 0 the click is ignored, so the start hour never drops below zero.
        if (dialog.startTime <= 0) {
            return;
        }

        --dialog.startTime;
        String time;

        if (dialog.startTime > 9)
            time = String.valueOf(dialog.startTime);
        else
            time = "0" + dialog.startTime;

        // The label comes from the dialog's view cache; the cast expects R.id.textViewStartTime to
        // be a TextView.
        TextView textViewStartTime = (TextView) dialog.findCachedView(R.id.textViewStartTime);
        textViewStartTime.setText(time + ":00");
    }

    DecrementStartTimeListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
        
    }

    private final AddToBlacklistDialog dialog;
}
