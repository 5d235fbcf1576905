/*
 * Dagger injector contract for SecurityFragment. DaggerAppComponent's factory returns one that
 * sets its android injector and view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.lockitems.SecurityFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SecurityFragment.
 */
public interface AlphaFragmentSubcomponent extends AndroidInjector<SecurityFragment> {

    interface Factory extends AndroidInjector.Factory<SecurityFragment> {
    }
}
