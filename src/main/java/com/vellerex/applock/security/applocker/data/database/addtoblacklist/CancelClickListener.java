/*
 * Click handler for the cancel button; it closes the dialog without calling the view model, so
 * nothing is saved.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    CancelClickListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    private final AddToBlacklistDialog dialog;
}
