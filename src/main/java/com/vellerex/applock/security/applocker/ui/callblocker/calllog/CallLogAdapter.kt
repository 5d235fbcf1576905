/*
 * Shows a replaceable list of blocked calls in the shared call blocker rows, with texts from
 * CallLogItemViewState, and reports a tapped row's entry to the callback it was given.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.calllog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerRowHolder

/** Call-log rows: initial, display name, number and how long ago; a click hands on the entry. */
class CallLogAdapter(private val onItemClick: (CallLogEntry) -> Unit) :
    RecyclerView.Adapter<CallBlockerRowHolder>() {

    private var items: List<CallLogEntry> = emptyList()

    /**
     * Replacing the list rebinds every row.
     */
    fun setItems(items: List<CallLogEntry>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CallBlockerRowHolder.create(parent)

    override fun onBindViewHolder(holder: CallBlockerRowHolder, position: Int) {
        val entry = items[position]
        val item = CallLogItemViewState(entry)
        val context = holder.itemView.context
        holder.bind(item.getInitial(context), item.getDisplayName(context), item.getNumber(),
            item.formatLogDate(context))
        // The listener is set on each bind, so a recycled row reports the entry it shows now, not
        // the one it was first bound to.
        holder.itemView.setOnClickListener { onItemClick(entry) }
    }
}
