/*
 * Hands out NuFragmentSubcomponent.Factory objects tied to the BetaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.NuFragmentSubcomponent;

import javax.inject.Provider;

class BetaActivityNuFragmentProvider implements Provider<NuFragmentSubcomponent.Factory> {
    final DaggerAppComponent.BetaActivitySubcomponentImpl component;

    BetaActivityNuFragmentProvider(DaggerAppComponent.BetaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public NuFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new NuFragmentSubcomponentFactory();
    }
}
