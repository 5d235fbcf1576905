/*
 * A view holder for header rows. create inflates item_app_lock_header through data binding, and
 * bind fills it with a header view state.
 */
package com.vellerex.applock.security.applocker.ui.lockitems.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AbstractAppLockHeaderBinding
import com.vellerex.applock.security.applocker.ui.lockitems.AppLockHeaderViewState

/** A section header row of the lock list. */
class AppLockHeaderViewHolder(private val binding: AbstractAppLockHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AppLockHeaderViewState) {
        binding.setItem(item)
        // This applies the binding now rather than on the next frame, so a recycled row never
        // shows the old header while RecyclerView measures it.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): AppLockHeaderViewHolder {
            // attachToParent is false because RecyclerView adds the row itself. The parent is
            // still passed so the layout params come from it.
            val binding: AbstractAppLockHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_app_lock_header, parent, false
            )
            return AppLockHeaderViewHolder(binding)
        }
    }
}
