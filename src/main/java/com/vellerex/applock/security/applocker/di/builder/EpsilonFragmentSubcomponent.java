/*
 * Dagger injector contract for VaultListFragment. DaggerAppComponent's factory injects it through
 * injectViewModelFragment, setting its injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.vault.list.VaultListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects VaultListFragment.
 */
public interface EpsilonFragmentSubcomponent extends AndroidInjector<VaultListFragment> {

    interface Factory extends AndroidInjector.Factory<VaultListFragment> {
    }
}
