/*
 * Dagger injector contract for BlackListFragment. DaggerAppComponent's factory injects it through
 * injectViewModelFragment, setting its injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.callblocker.blacklist.BlackListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects BlackListFragment.
 */
public interface EtaFragmentSubcomponent extends AndroidInjector<BlackListFragment> {

    interface Factory extends AndroidInjector.Factory<BlackListFragment> {
    }
}
