/*
 * Lists the JPEG files of the intruders folder as a three-column grid. The sorted list is built
 * once in onCreate and given both to the view state, which decides the empty display, and to the
 * adapter, which binds each photo into its cell; nothing refreshes it while the activity lives.
 */
package com.vellerex.applock.security.applocker.ui.intruders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AbstractIntruderItemBinding
import com.vellerex.applock.security.applocker.databinding.IntrudersBindingBase
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel
import com.vellerex.applock.security.applocker.util.binding.ItemStyle

/** A grid of the intruder photos, newest first, or an empty state when there are none. */
class IntrudersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: IntrudersBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_intruders)
        binding.imageViewBack.setOnClickListener { finish() }

        // Photo names start with their time, so sorting by name sorts by age.
        val photos = IntruderCaptureViewModel.getIntrudersFolder(this).listFiles().orEmpty()
            .filter { it.extension.equals("jpg", ignoreCase = true) }
            .sortedByDescending { it.name }
            .map { IntruderItem(it.absolutePath, ItemStyle.CROP) }
        binding.setViewModel(IntrudersViewState(photos))
        binding.recyclerViewIntrudersPhotosList.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerViewIntrudersPhotosList.adapter = IntrudersAdapter(photos)
    }

    private class IntrudersAdapter(private val items: List<IntruderItem>) :
        RecyclerView.Adapter<IntrudersAdapter.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_intruder, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setItem(items[position])
            // Binding right away gives the cell its image path and style before the RecyclerView
            // measures it, rather than on the next frame.
            holder.binding.executePendingBindings()
        }

        class ViewHolder(val binding: AbstractIntruderItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        const val SPAN_COUNT = 3
    }
}
