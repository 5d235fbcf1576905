/*
 * Tells DiffUtil how two lock lists relate, so that an update shows up as moves and changes rather
 * than a full redraw.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lock lists: an app is the same item when its package is, a header when its text is.
 */
class DiffCallback(
    private val oldList: List<AppLockViewState>,
    private val newList: List<AppLockViewState>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is AppLockItemViewState && newItem is AppLockItemViewState)
            // An app whose package stays the same but whose lock state flips is the same item with
            // different contents, so DiffUtil reports a change; a header and an app never match.
            oldItem.packageName == newItem.packageName
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
