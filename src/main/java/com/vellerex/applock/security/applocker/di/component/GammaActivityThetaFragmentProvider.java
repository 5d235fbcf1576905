/*
 * Hands out ThetaFragmentSubcomponent.Factory objects tied to the GammaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.ThetaFragmentSubcomponent;

import javax.inject.Provider;

class GammaActivityThetaFragmentProvider implements Provider<ThetaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.GammaActivitySubcomponentImpl component;

    GammaActivityThetaFragmentProvider(DaggerAppComponent.GammaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ThetaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new ThetaFragmentSubcomponentFactory();
    }
}
