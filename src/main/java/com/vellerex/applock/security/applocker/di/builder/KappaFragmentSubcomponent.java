/*
 * Dagger injector contract for CallLogFragment. DaggerAppComponent's factory injects it through
 * injectViewModelFragment, setting its injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallLogFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CallLogFragment.
 */
public interface KappaFragmentSubcomponent extends AndroidInjector<CallLogFragment> {

    interface Factory extends AndroidInjector.Factory<CallLogFragment> {
    }
}
