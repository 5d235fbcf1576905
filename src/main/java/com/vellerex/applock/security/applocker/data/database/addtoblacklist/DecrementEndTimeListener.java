/*
 * Lowers the dialog's end hour by one per click and shows it as two-digit text followed by ":00",
 * so 10 becomes "09:00".
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.view.View;
import android.widget.TextView;

import com.vellerex.applock.security.applocker.R;

final class DecrementEndTimeListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Stops at 0 so the hour never goes negative; a click at 0 leaves both the field and the
        // label unchanged.
        if (dialog.endTime <= 0) {
            return;
        }

        --dialog.endTime;
        String time;

        // Hours below 10 get a leading zero so the label stays two digits.
        if (dialog.endTime > 9)
            time = String.valueOf(dialog.endTime);
        else
            time = "0" + dialog.endTime;

        TextView textViewEndTime = (TextView) dialog.findCachedView(R.id.textViewEndTime);
        textViewEndTime.setText(time + ":00");
    }

    DecrementEndTimeListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    private final AddToBlacklistDialog dialog;
}
