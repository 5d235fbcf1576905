/*
 * A non-cancelable AlertDialog reused for a whole add to the vault. Callers store a state, then
 * call render to show it, and dismiss closes the dialog.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The progress dialog of an add to the vault; [render] shows the message of the last state set.
 */
class AddToVaultDialog(private val context: Context) {

    /**
     * Setting an empty message at creation makes the dialog build its message view, so setMessage
     * can change the text after it is shown.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).setMessage("").setCancelable(false).create()

    private var currentState: AddToVaultViewState? = null

    fun setState(state: AddToVaultViewState) {
        currentState = state
    }

    fun render() {
        currentState?.let { dialog.setMessage(it.getMessage(context)) }
        // render may be called many times; show runs only while the dialog is not already open.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
