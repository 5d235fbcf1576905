/*
 * The two phases of the add-to-vault view state: running and finished.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

public enum ProcessState {
    PROCESSING,
    COMPLETE
}
