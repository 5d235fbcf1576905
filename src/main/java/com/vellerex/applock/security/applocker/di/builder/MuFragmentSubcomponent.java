/*
 * Declares an AndroidInjector and its Factory over the base Fragment type, implemented in
 * DaggerAppComponent by MuFragmentSubcomponentFactory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Names no fragment of this app: typed to Fragment, it injects nothing.
 */
public interface MuFragmentSubcomponent extends AndroidInjector<Fragment> {

    interface Factory extends AndroidInjector.Factory<Fragment> {
    }
}
