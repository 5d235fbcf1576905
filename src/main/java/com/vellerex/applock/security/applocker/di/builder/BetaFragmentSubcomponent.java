/*
 * Dagger injector contract for DeviceAdminFragment. DaggerAppComponent's factory sets its android
 * injector and the cached user preferences repository.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.ui.deviceadmin.DeviceAdminFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceAdminFragment.
 */
public interface BetaFragmentSubcomponent extends AndroidInjector<DeviceAdminFragment> {

    interface Factory extends AndroidInjector.Factory<DeviceAdminFragment> {
    }
}
