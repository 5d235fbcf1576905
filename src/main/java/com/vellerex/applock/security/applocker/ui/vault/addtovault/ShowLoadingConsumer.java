/*
 * Runs from doOnSubscribe in addFiles, so the job queue is started when the batch is subscribed,
 * before any file is processed.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer<Disposable> {
    final AddToVaultViewModel viewModel;

    ShowLoadingConsumer(AddToVaultViewModel addToVaultViewModel) {
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        AddToVaultViewModel.getJobQueue(this.viewModel).start();
    }
}
