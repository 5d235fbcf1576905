package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import f.b.b.c_2;
import f.b.d.d_2;

/**
 * Starts the view model's job queue; the argument passed in is not used.
 */
final class ShowLoadingConsumer<T> implements d_2<c_2> {
    final AddToVaultViewModel viewModel;

    ShowLoadingConsumer(AddToVaultViewModel addToVaultViewModel) {
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public final void accept(c_2 disposable) {
        AddToVaultViewModel.getJobQueue(this.viewModel).start();
    }
}
