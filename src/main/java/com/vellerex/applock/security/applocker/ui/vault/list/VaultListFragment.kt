/*
 * Shows the vault files of one media type in a three-column grid, or an empty state when there are
 * none. newInstance stores the media type in the fragment arguments, and onViewCreated reads it
 * back once the view exists. The view model hands back a LiveData for that type. Each list it
 * emits refills the private adapter and sets the empty-state binding. A long press on a cell calls
 * the view model's remove with that cell's entity.
 */
package com.vellerex.applock.security.applocker.ui.vault.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.vault.MediaType
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity
import com.vellerex.applock.security.applocker.databinding.AbstractVaultItemBinding
import com.vellerex.applock.security.applocker.databinding.VaultListBinding
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment
import com.vellerex.applock.security.applocker.util.binding.viewBinding

/**
 * One vault tab: a grid of the files of one media type, or its empty state. Long-pressing a
 * cell removes that file from the vault.
 */
class VaultListFragment : BaseViewModelFragment<VaultListViewModel>() {

    private val binding: VaultListBinding by viewBinding(R.layout.fragment_vault_list)

    /**
     * The lambda reads viewModel only when a long press happens, not when the adapter is built.
     */
    private val adapter = VaultListAdapter { viewModel.remove(it) }

    override fun getViewModelClass() = VaultListViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every onCreateView because the RecyclerView is new each time the view is
        // created; the adapter field outlives views and keeps its last list.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, as when it was not made
        // through newInstance, and the cast fails if the stored value is not a MediaType.
        val mediaType = requireArguments().getSerializable(KEY_MEDIA_TYPE) as MediaType
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed and a recreated view adds a fresh one instead of stacking observers.
        viewModel.getMedia(mediaType).observe(viewLifecycleOwner, Observer { items ->
            adapter.setItems(items)
            // An empty list turns on the empty state for this media type.
            binding.setVaultItem(VaultEmptyState(mediaType, items.isEmpty()))
            // Applies the binding change now rather than on the next frame, so the empty state
            // matches the grid at once.
            binding.executePendingBindings()
        })
    }

    companion object {
        private const val KEY_MEDIA_TYPE = "media_type"
        /**
         * Number of grid columns.
         */
        private const val SPAN_COUNT = 3

        fun newInstance(mediaType: MediaType) = VaultListFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_MEDIA_TYPE, mediaType) }
        }
    }
}

/** Vault cells; a long press hands the cell's entity to [onRemove]. */
private class VaultListAdapter(private val onRemove: (VaultMediaEntity) -> Unit) :
    RecyclerView.Adapter<VaultListAdapter.ViewHolder>() {

    /**
     * Starts empty, so the grid shows no cells until the first list arrives.
     */
    private var items: List<VaultMediaEntity> = emptyList()

    fun setItems(items: List<VaultMediaEntity>) {
        this.items = items
        // There is no diffing, so every new list rebinds the whole grid.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_vault, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = items[position]
        // The cell gets only the entity's decrypted path, which may be null.
        holder.binding.item = VaultItem(entity.decryptedPath)
        holder.binding.executePendingBindings()
        // The listener is set again on every bind, so a recycled holder removes the entity it
        // shows now, not one it showed before.
        holder.binding.root.setOnLongClickListener {
            onRemove(entity)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    class ViewHolder(val binding: AbstractVaultItemBinding) : RecyclerView.ViewHolder(binding.root)
}
