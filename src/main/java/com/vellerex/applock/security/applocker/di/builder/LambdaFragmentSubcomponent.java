/*
 * Dagger injector contract for AddToBlacklistDialog. DaggerAppComponent's factory sets its android
 * injector through the dialog-fragment members injector, plus the view-model factory.
 */
package com.vellerex.applock.security.applocker.di.builder;

import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog;

import dagger.android.AndroidInjector;

/**
 * Injects AddToBlacklistDialog.
 */
public interface LambdaFragmentSubcomponent extends AndroidInjector<AddToBlacklistDialog> {

    interface Factory extends AndroidInjector.Factory<AddToBlacklistDialog> {
    }
}
