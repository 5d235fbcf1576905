package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import f.b.d.a_2;

/**
 * Stops the view model's job queue when the add-files chain reaches it.
 */
final class HideLoadingAction implements a_2 {
    final AddToVaultViewModel viewModel;

    HideLoadingAction(AddToVaultViewModel addToVaultViewModel) {
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public final void run() {
        AddToVaultViewModel.getJobQueue(this.viewModel).stop();
    }
}
