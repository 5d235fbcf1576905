/*
 * Runs for each item the repository emits while storing one file. It deletes the file's original
 * path only when the item is a CryptoFileResult, and other result kinds pass through without any
 * deletion.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;

import io.reactivex.functions.Consumer;

final class DeleteOnSuccessConsumer implements Consumer<CryptoResult> {
    final String filePath;
    final AddToVaultViewModel viewModel;

    DeleteOnSuccessConsumer(AddToVaultViewModel addToVaultViewModel, String filePath) {
        this.viewModel = addToVaultViewModel;
        this.filePath = filePath;
    }

    @Override
    public final void accept(CryptoResult cryptoResult) {
        // Removes the original file once it has been stored in the vault
        if (cryptoResult instanceof CryptoResult.CryptoFileResult) {
            // The path is the one captured when this consumer was created for its own file in
            // addFiles.
            AddToVaultViewModel.deleteFileOf(this.viewModel, this.filePath);
        }
    }
}
