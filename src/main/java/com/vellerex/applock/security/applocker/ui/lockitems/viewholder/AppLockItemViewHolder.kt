/*
 * A view holder for app rows. create inflates item_app_lock with data binding, bind sets the row's
 * item, and a click listener set once in init reports the toggled state.
 */
package com.vellerex.applock.security.applocker.ui.lockitems.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AppLockItemBinding
import com.vellerex.applock.security.applocker.ui.lockitems.AppLockItemViewState

/**
 * An app row of the lock list. A click passes the listener the item with isLocked flipped: the
 * state the user asks for.
 */
class AppLockItemViewHolder(
    private val binding: AppLockItemBinding,
    listener: ((AppLockItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder, not per bind, and it reads whichever item is bound
        // at click time, so it stays correct when the holder is recycled.
        binding.root.setOnClickListener {
            // Nothing happens before the first bind or when the listener is null. The bound item
            // itself is not changed, so the row shows the new state only after the list is
            // rebuilt.
            binding.item?.let { listener?.invoke(it.copy(isLocked = !it.isLocked)) }
        }
    }

    fun bind(item: AppLockItemViewState) {
        binding.item = item
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, listener: ((AppLockItemViewState) -> Unit)?): AppLockItemViewHolder {
            val binding: AppLockItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_app_lock, parent, false
            )
            return AppLockItemViewHolder(binding, listener)
        }
    }
}
