/*
 * Completion callback for the job queue that publishes progress 100 in COMPLETE.
 * ProcessCompleteObserver reacts to that state by finishing the dialog and showing feedback.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CompletionReporter extends Lambda implements Function0 {
    final AddToVaultViewModel viewModel;

    CompletionReporter(AddToVaultViewModel addToVaultViewModel) {
        super(0);
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public Object invoke() {
        reportCompletion();
        // Function0 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }

    public final void reportCompletion() {
        AddToVaultViewModel.getViewStateOf(this.viewModel).setValue(new AddToVaultViewState(100, ProcessState.COMPLETE));
    }
}
