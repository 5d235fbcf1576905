/*
 * Immutable value holding a progress number and a processing phase, which the view model publishes
 * and the dialog renders. Equality and hashing use both fields, so two states with the same
 * progress and phase compare equal.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import android.content.Context;

import com.vellerex.applock.security.applocker.R;

public final class AddToVaultViewState {
    private final int progress;
    private final ProcessState processState;

    public AddToVaultViewState(int progress, ProcessState processState) {
        this.progress = progress;
        this.processState = processState;
    }

    public final ProcessState getProcessState() {
        return this.processState;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getMessage(Context context) {
        // The progress is passed as the format argument of the dialog string resource, so a
        // progress of 40 fills that resource's placeholder with 40.
        return context.getString(R.string.dialog_action_process, this.progress);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddToVaultViewState) {
                AddToVaultViewState state = (AddToVaultViewState) other;
                if (this.progress == state.progress && this.processState == state.processState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The progress is multiplied by 31 and the phase hash is added, with 0 used for a null
        // phase; progress 5 with a null phase hashes to 155.
        int result = this.progress * 31;
        ProcessState state = this.processState;
        return result + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddToVaultViewState(progress=" + this.progress + ", processState=" + this.processState + ")";
    }
}
