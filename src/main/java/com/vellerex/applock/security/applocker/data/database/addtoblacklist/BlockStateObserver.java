/*
 * LiveData observer that closes the add-to-blacklist dialog whenever a new view state arrives,
 * whether it is BLOCKED or ERROR.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import androidx.lifecycle.Observer;

final class BlockStateObserver implements Observer<AddToBlacklistViewState> {
    @Override
    public final void onChanged(AddToBlacklistViewState state) {
        this.dialog.dismiss();
    }

    BlockStateObserver(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    private final AddToBlacklistDialog dialog;
}
