/*
 * Progress callback for the job queue, which publishes each reported value as a PROCESSING view
 * state.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProgressReporter extends Lambda implements Function1 {
    final AddToVaultViewModel viewModel;

    ProgressReporter(AddToVaultViewModel addToVaultViewModel) {
        super(1);
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public Object invoke(Object progress) {
        // The argument is cast to Number, so a value of any other type throws ClassCastException.
        // intValue truncates, so a progress of 42.7 is published as 42.
        reportProgress(((Number) progress).intValue());
        return Unit.INSTANCE;
    }

    public final void reportProgress(int progress) {
        AddToVaultViewModel.getViewStateOf(this.viewModel).setValue(new AddToVaultViewState(progress, ProcessState.PROCESSING));
    }
}
