/*
 * Hands out BetaFragmentSubcomponent.Factory objects tied to the GammaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.BetaFragmentSubcomponent;

import javax.inject.Provider;

class GammaActivityBetaFragmentProvider implements Provider<BetaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.GammaActivitySubcomponentImpl component;

    GammaActivityBetaFragmentProvider(DaggerAppComponent.GammaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BetaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new BetaFragmentSubcomponentFactory();
    }
}
