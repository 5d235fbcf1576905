package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import h.d.a.b_2;
import h.d.b.k_2;
import h.q;

/**
 * Turns each progress value from the job queue into a PROCESSING view state.
 */
final class ProgressReporter extends k_2 implements b_2 {
    final AddToVaultViewModel viewModel;

    ProgressReporter(AddToVaultViewModel addToVaultViewModel) {
        super(1);
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public Object a(Object progress) {
        // The argument must be a Number, or the cast throws.
        reportProgress(((Number) progress).intValue());
        return q.a;
    }

    public final void reportProgress(int progress) {
        AddToVaultViewModel.getViewStateOf(this.viewModel).b(new AddToVaultViewState(progress, ProcessState.PROCESSING));
    }
}
