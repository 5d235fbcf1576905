/*
 * Second step of deleting an original. It runs on the main thread after the file manager's delete
 * completes and passes the application context and the same path to FileOperations.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.vellerex.applock.security.applocker.utils.file.storage.FileOperations;

import io.reactivex.functions.Action;

final class FileDeleteAction implements Action {
    final String filePath;
    final AddToVaultViewModel viewModel;

    FileDeleteAction(AddToVaultViewModel addToVaultViewModel, String filePath) {
        this.viewModel = addToVaultViewModel;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        FileOperations.instance.deleteFile(AddToVaultViewModel.getApp(this.viewModel), this.filePath);
    }
}
