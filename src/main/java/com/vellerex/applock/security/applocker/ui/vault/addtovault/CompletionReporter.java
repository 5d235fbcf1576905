package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import androidx.lifecycle.v;

import h.d.a.a_2;
import h.d.b.k_2;
import h.q;

/**
 * Marks the add as done by setting a COMPLETE state with progress fixed at 100.
 */
final class CompletionReporter extends k_2 implements a_2 {
    final AddToVaultViewModel viewModel;

    CompletionReporter(AddToVaultViewModel addToVaultViewModel) {
        super(0);
        this.viewModel = addToVaultViewModel;
    }

    @Override
    public Object c() {
        reportCompletion();
        return q.a;
    }

    public final void reportCompletion() {
        v viewState = AddToVaultViewModel.getViewStateOf(this.viewModel);
        // ProcessCompleteObserver reacts to this COMPLETE state.
        viewState.b(new AddToVaultViewState(100, ProcessState.COMPLETE));
    }
}
