package com.vellerex.applock.security.applocker.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Injected fragment with a view model of type VM, made by the injected factory in onCreate.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
    }

    /** The host activity as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getAct(): T = activity as T
}
