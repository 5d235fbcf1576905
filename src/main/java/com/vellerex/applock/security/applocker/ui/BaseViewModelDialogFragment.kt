package com.vellerex.applock.security.applocker.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

/**
 * Injected dialog fragment with a view model of type VM, made by the injected factory in onCreate.
 */
abstract class BaseViewModelDialogFragment<VM : ViewModel> : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
    }

    /** Drops views a subclass looked up and kept; called when the view is destroyed. */
    open fun clearViewCache() {
    }
}
