/*
 * Dagger injector contract for BrowserFragment. DaggerAppComponent's factory returns one that sets
 * its android injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.browser.BrowserFragment;

import dagger.android.AndroidInjector;

/**
 * Injects BrowserFragment.
 */
public interface GammaFragmentSubcomponent extends AndroidInjector<BrowserFragment> {

    interface Factory extends AndroidInjector.Factory<BrowserFragment> {
    }
}
