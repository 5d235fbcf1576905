/*
 * Describes one app row of the lock list; getTitle ignores its context and returns appName.
 * Data-class equality, which DiffCallback uses for contents, includes leftIcon, and a Drawable
 * compares by identity, so a freshly loaded icon makes the row count as changed.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.vellerex.applock.security.applocker.R

/**
 * An app of the lock list: its package, name, icon and whether it is locked.
 */
data class AppLockItemViewState(
    val packageName: String,
    val appName: String,
    val leftIcon: Drawable,
    val isLocked: Boolean
) : AppLockViewState() {

    fun getTitle(context: Context): String = appName

    fun getDescription(): String = packageName

    /** The lock art for a locked app, the unlock art otherwise. */
    fun getRightIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(context, if (isLocked) R.drawable.ic_app_locked else R.drawable.ic_app_unlocked)
}
