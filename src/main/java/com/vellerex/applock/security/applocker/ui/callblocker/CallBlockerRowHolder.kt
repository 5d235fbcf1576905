/*
 * Holds one row view shared by the blacklist and the call log, looking up its four text views once
 * so that each rebind only sets texts.
 */
package com.vellerex.applock.security.applocker.ui.callblocker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R

/** A row of the blacklist or the call log: initial, name, number and, for calls, the date. */
class CallBlockerRowHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val initial: TextView = view.findViewById(R.id.textViewInitial)
    private val name: TextView = view.findViewById(R.id.textViewName)
    private val number: TextView = view.findViewById(R.id.textViewNumber)
    private val date: TextView = view.findViewById(R.id.textViewDate)

    /** A null date hides the date view. */
    fun bind(initial: String, name: String?, number: String, date: String?) {
        this.initial.text = initial
        this.name.text = name
        this.number.text = number
        this.date.text = date
        // Visibility is set on every bind because holders are recycled: a row that once showed a
        // date must hide it again when rebound with null. A null name shows as empty text.
        this.date.visibility = if (date == null) View.GONE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup) = CallBlockerRowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_call_blocker, parent, false))
    }
}
