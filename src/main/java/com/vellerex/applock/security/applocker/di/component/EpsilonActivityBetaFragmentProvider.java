/*
 * Hands out BetaFragmentSubcomponent.Factory objects tied to the EpsilonActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.BetaFragmentSubcomponent;

import javax.inject.Provider;

class EpsilonActivityBetaFragmentProvider implements Provider<BetaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityBetaFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BetaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new BetaFragmentSubcomponentFactory();
    }
}
