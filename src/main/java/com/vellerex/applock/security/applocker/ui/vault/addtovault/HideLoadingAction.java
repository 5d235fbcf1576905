/*
 * Runs from doFinally in addFiles, so it stops the job queue once the batch completes, fails or is
 * disposed.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    final AddToVaultViewModel viewModel;

    HideLoadingAction(AddToVaultViewModel addToVaultViewModel) {
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public final void run() {
        AddToVaultViewModel.getJobQueue(this.viewModel).stop();
    }
}
