package com.vellerex.applock.security.applocker.ui.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.BackgroundBinding
import com.vellerex.applock.security.applocker.databinding.ToolbarContainerBinding
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository

/** A grid of lock-screen backgrounds; tapping one makes it the chosen background. */
class BackgroundsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_backgrounds)
        binding.backButton.setOnClickListener { finish() }

        val preferences = UserPreferencesRepository(this)
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = BackgroundAdapter { index -> preferences.background = index }
        binding.containerLayout.addView(
            grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private class BackgroundHolder(val binding: BackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    /** One cell per [BackgroundItem.ALL] entry; a tap reports the cell's index. */
    private class BackgroundAdapter(private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<BackgroundHolder>() {

        override fun getItemCount() = BackgroundItem.ALL.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BackgroundHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_background, parent, false)
        )

        override fun onBindViewHolder(holder: BackgroundHolder, position: Int) {
            holder.binding.setBackground(BackgroundItem.ALL[position])
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
        }
    }
}
