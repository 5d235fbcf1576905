/*
 * Completion callback of the repository insert; it runs on the main thread and publishes a BLOCKED
 * state, which the dialog's observer answers by dismissing.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import io.reactivex.functions.Action;

final class BlockedCompleteAction implements Action {
    @Override
    public final void run() {
        AddToBlacklistViewModel.getMutableBlockState(viewModel).setValue(new AddToBlacklistViewState(BlockState.BLOCKED));
    }

    BlockedCompleteAction(AddToBlacklistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private final AddToBlacklistViewModel viewModel;
}
