/*
 * A headless fragment that VaultActivity adds with a path list and a media type in its arguments.
 * onCreate starts AddToVaultViewModel on them once and observes its view state through
 * ProcessCompleteObserver, which receives this fragment, the paths and the type. The progress
 * dialog lives as long as the fragment, and hideLoading closes it and removes the fragment.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault

import android.os.Bundle
import com.vellerex.applock.security.applocker.data.database.vault.MediaType
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment

/**
 * Adds the files at the given paths to the vault, with a progress dialog; a fragment without a
 * view that removes itself when done.
 */
class AddToVaultFragment : BaseViewModelFragment<AddToVaultViewModel>() {

    /** Run once all files are processed; may stay null. */
    var onComplete: (() -> Unit)? = null

    private lateinit var progressDialog: AddToVaultDialog

    override fun getViewModelClass() = AddToVaultViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing paths become an empty list. A missing media type makes the cast throw.
        val paths = requireArguments().getStringArrayList(KEY_PATHS) ?: ArrayList()
        val mediaType = requireArguments().getSerializable(KEY_MEDIA_TYPE) as MediaType
        // Each fragment instance gets its own dialog, and onDestroy dismisses it, so a recreated
        // fragment does not leave an old dialog on screen.
        progressDialog = AddToVaultDialog(requireContext())
        // After a configuration change the kept view model is still adding these files.
        if (savedInstanceState == null) viewModel.addFiles(paths, mediaType)
        viewModel.viewState.observe(this, ProcessCompleteObserver(this, mediaType, paths))
    }

    override fun onDestroy() {
        progressDialog.dismiss()
        super.onDestroy()
    }

    fun hideLoading() {
        progressDialog.dismiss()
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state. If the fragment is then restored, savedInstanceState is set, so no second add
        // starts.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_PATHS = "paths"
        private const val KEY_MEDIA_TYPE = "media_type"

        /**
         * This gives Java callers static access to the dialog, which is private on the Kotlin
         * side.
         */
        @JvmStatic
        fun getDialog(fragment: AddToVaultFragment): AddToVaultDialog = fragment.progressDialog

        /**
         * The values go in the arguments so the framework can recreate the fragment with the same
         * paths and type.
         */
        fun newInstance(paths: ArrayList<String>, mediaType: MediaType) = AddToVaultFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(KEY_PATHS, paths)
                putSerializable(KEY_MEDIA_TYPE, mediaType)
            }
        }
    }
}
