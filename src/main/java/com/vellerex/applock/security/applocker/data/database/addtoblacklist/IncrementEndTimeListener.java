/*
 * Raises the end hour by one per click, up to 24, and shows it as "HH:00", so 23 becomes "24:00".
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.view.View;
import android.widget.TextView;

import com.vellerex.applock.security.applocker.R;

final class IncrementEndTimeListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // 24 is the ceiling and also the dialog's default end hour, so clicks at the default do
        // nothing.
        if (dialog.endTime >= 24) {
            return;
        }

        ++dialog.endTime;
        String time;

        if (dialog.endTime > 9)
            time = String.valueOf(dialog.endTime);
        else
            time = "0" + dialog.endTime;

        TextView textViewEndTime = (TextView) dialog.findCachedView(R.id.textViewEndTime);
        textViewEndTime.setText(time + ":00");
    }

    IncrementEndTimeListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    private final AddToBlacklistDialog dialog;
}
