/*
 * Hands out GammaFragmentSubcomponent.Factory objects tied to the GammaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.GammaFragmentSubcomponent;

import javax.inject.Provider;

class GammaActivityGammaFragmentProvider implements Provider<GammaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.GammaActivitySubcomponentImpl component;

    GammaActivityGammaFragmentProvider(DaggerAppComponent.GammaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public GammaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new GammaFragmentSubcomponentFactory();
    }
}
