/*
 * Passes each view state to the fragment's dialog and, on COMPLETE, closes out the add-to-vault
 * flow. It runs the fragment's completion callback, hides loading and shows a count of added
 * images or videos. The count is the size of the selection list that was captured when the
 * observer was created.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.vellerex.applock.security.applocker.data.database.vault.MediaType;
import com.vellerex.applock.security.applocker.ui.vault.feedback.VaultFeedback;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

final class ProcessCompleteObserver implements Observer<AddToVaultViewState> {
    final ArrayList selectedFilePaths;
    final MediaType mediaType;
    final AddToVaultFragment fragment;

    ProcessCompleteObserver(AddToVaultFragment addToVaultFragment, MediaType mediaType, ArrayList arrayList) {
        this.fragment = addToVaultFragment;
        this.mediaType = mediaType;
        this.selectedFilePaths = arrayList;
    }

    @Override
    public final void onChanged(AddToVaultViewState viewState) {
        // Every state is rendered, including PROCESSING updates, so the dialog follows progress as
        // the queue reports it.
        AddToVaultFragment.getDialog(this.fragment).setState(viewState);
        AddToVaultFragment.getDialog(this.fragment).render();
        if (viewState.getProcessState() == ProcessState.COMPLETE) {
            Function0<Unit> onCompleteCallback = this.fragment.getOnComplete();
            // The completion callback is optional; with none set this step is skipped.
            if (onCompleteCallback != null) {
                onCompleteCallback.invoke();
            }
            this.fragment.hideLoading();
            // Reports how many files of the processed media type were added
            switch (this.mediaType) {
                case TYPE_IMAGE: {
                    FragmentActivity activity = this.fragment.getActivity();
                    ArrayList selectedFiles;
                    // A fragment detached from its activity, or a null selection list, skips the
                    // feedback without failing. The number shown is the selection size, not a
                    // count of files actually stored.
                    if (activity != null && (selectedFiles = this.selectedFilePaths) != null) {
                        VaultFeedback vaultFeedback = VaultFeedback.instance;
                        vaultFeedback.showImagesAdded(activity, selectedFiles.size());
                    }
                    break;
                }
                case TYPE_VIDEO: {
                    FragmentActivity activity = this.fragment.getActivity();
                    ArrayList selectedFiles;
                    if (activity != null && (selectedFiles = this.selectedFilePaths) != null) {
                        VaultFeedback vaultFeedback = VaultFeedback.instance;
                        vaultFeedback.showVideosAdded(activity, selectedFiles.size());
                    }
                    break;
                }
                // Media types other than image and video finish without any feedback message.
                default:
                    break;
            }
        }
    }
}
