package com.vellerex.applock.security.applocker.ui.lockitems.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.HeaderItemBinding
import com.vellerex.applock.security.applocker.ui.lockitems.AppLockItemViewState

/**
 * An app row of the lock list. A click passes the listener the item with isLocked flipped: the
 * state the user asks for.
 */
class AppLockItemViewHolder(
    private val binding: HeaderItemBinding,
    listener: ((AppLockItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            binding.headerItem?.let { listener?.invoke(it.copy(isLocked = !it.isLocked)) }
        }
    }

    fun bind(item: AppLockItemViewState) {
        binding.headerItem = item
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, listener: ((AppLockItemViewState) -> Unit)?): AppLockItemViewHolder {
            val binding: HeaderItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_app_lock, parent, false
            )
            return AppLockItemViewHolder(binding, listener)
        }
    }
}
