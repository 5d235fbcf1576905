/*
 * Shows a mixed list of header rows and lockable app rows in a RecyclerView. getItemViewType maps
 * each state in items to one of two view types, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the state at that position back to its concrete type. New lists arrive
 * through setItems. Item holders receive the click listener when they are created, so holders
 * built before setOnItemClickListener keep the value they were given.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.ui.lockitems.viewholder.AppLockHeaderViewHolder
import com.vellerex.applock.security.applocker.ui.lockitems.viewholder.AppLockItemViewHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AppLockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list RecyclerView reads from; it is changed only inside the setItems subscribers on the
     * main thread.
     */
    private val items = arrayListOf<AppLockViewState>()
    private var onItemClickListener: ((AppLockItemViewState) -> Unit)? = null
    /**
     * Identity marker for the most recent setItems argument, used to drop results of older diffs
     * that finish late.
     */
    private var newestItems: List<AppLockViewState>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> AppLockHeaderViewHolder.create(parent)
            TYPE_ITEM -> AppLockItemViewHolder.create(parent, onItemClickListener)
            else -> throw IllegalStateException("No type found")
        }

    /**
     * Any other subtype of AppLockViewState throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is AppLockHeaderViewState -> TYPE_HEADER
            is AppLockItemViewState -> TYPE_ITEM
            else -> throw IllegalArgumentException("No type found")
        }

    fun setOnItemClickListener(listener: (AppLockItemViewState) -> Unit) {
        this.onItemClickListener = listener
    }

    @SuppressLint("CheckResult")
    fun setItems(itemViewStateList: List<AppLockViewState>){
        // The diff compares a copy of the current items with the new list on the computation
        // scheduler. Items is replaced only on the main thread, right before dispatchUpdatesTo, and
        // only with the newest list, so the counts RecyclerView sees match the diff.
        newestItems = itemViewStateList
        // The diff reads this copy, so a later apply that clears items on the main thread cannot
        // change the list under it.
        val oldItems = ArrayList(items)
        Single.fromCallable {
            DiffUtil.calculateDiff(DiffCallback(oldItems, itemViewStateList))
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Example: setItems(A) and then setItems(B) before A's diff finishes; A's callback
                // sees newestItems pointing at B and returns, so only B is applied.
                if (itemViewStateList !== newestItems) return@Consumer
                items.clear()
                items.addAll(itemViewStateList)
                it.dispatchUpdatesTo(this)
            }, Consumer {
                // If the diff fails, the newest list is still applied, but with a full refresh
                // because there is no diff result.
                if (itemViewStateList !== newestItems) return@Consumer
                items.clear()
                items.addAll(itemViewStateList)
                notifyDataSetChanged()
            })
    }

    /**
     * Holders of any other class are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AppLockItemViewHolder -> holder.bind(items[position] as AppLockItemViewState)
            is AppLockHeaderViewHolder -> holder.bind(items[position] as AppLockHeaderViewState)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val TYPE_HEADER = 0
        /**
         * Evaluates to 1, one above TYPE_HEADER.
         */
        private const val TYPE_ITEM = TYPE_HEADER + 1
    }
}
