/*
 * Dagger injector contract for AddToVaultFragment. DaggerAppComponent's factory injects it through
 * injectViewModelFragment, setting its injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AddToVaultFragment.
 */
public interface ZetaFragmentSubcomponent extends AndroidInjector<AddToVaultFragment> {

    interface Factory extends AndroidInjector.Factory<AddToVaultFragment> {
    }
}
