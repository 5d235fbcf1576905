/*
 * Error callback of the repository insert: any Throwable becomes an ERROR state on the main
 * thread, and the exception itself is neither stored nor logged.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable it) {
        AddToBlacklistViewModel.getMutableBlockState(viewModel).setValue(new AddToBlacklistViewState(BlockState.ERROR));
    }

    ErrorConsumer(AddToBlacklistViewModel viewModel) {
        this.viewModel = viewModel;
        
    }

    private final AddToBlacklistViewModel viewModel;
}
