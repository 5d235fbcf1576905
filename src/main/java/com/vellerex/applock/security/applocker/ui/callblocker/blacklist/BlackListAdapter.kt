/*
 * Shows a replaceable list of blacklist entries in the shared call blocker rows, with each item
 * turned into texts by BlackListItemViewState.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.blacklist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerRowHolder

/** Blacklist rows: initial, display name and number of each entry. */
class BlackListAdapter : RecyclerView.Adapter<CallBlockerRowHolder>() {

    private var items: List<CallBlockerEntry> = emptyList()

    fun setItems(items: List<CallBlockerEntry>) {
        this.items = items
        // The whole list is swapped, so every row is rebound; no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CallBlockerRowHolder.create(parent)

    override fun onBindViewHolder(holder: CallBlockerRowHolder, position: Int) {
        val item = BlackListItemViewState(items[position])
        val context = holder.itemView.context
        // The null date hides the row's date view, since blacklist entries have none.
        holder.bind(item.getInitial(context), item.getDisplayName(context), item.getNumber(), null)
    }
}
