/*
 * Hands out DeltaFragmentSubcomponent.Factory objects tied to the EpsilonActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.DeltaFragmentSubcomponent;

import javax.inject.Provider;

class EpsilonActivityDeltaFragmentProvider implements Provider<DeltaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityDeltaFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public DeltaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new DeltaFragmentSubcomponentFactory();
    }
}
