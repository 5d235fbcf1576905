/*
 * Hands out EpsilonFragmentSubcomponent.Factory objects tied to the BetaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.EpsilonFragmentSubcomponent;

import javax.inject.Provider;

class BetaActivityEpsilonFragmentProvider implements Provider<EpsilonFragmentSubcomponent.Factory> {
    final DaggerAppComponent.BetaActivitySubcomponentImpl component;

    BetaActivityEpsilonFragmentProvider(DaggerAppComponent.BetaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public EpsilonFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new EpsilonFragmentSubcomponentFactory();
    }
}
