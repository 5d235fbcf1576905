/*
 * Hands out MuFragmentSubcomponent.Factory objects tied to the GammaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.MuFragmentSubcomponent;

import javax.inject.Provider;

class GammaActivityMuFragmentProvider implements Provider<MuFragmentSubcomponent.Factory> {
    final DaggerAppComponent.GammaActivitySubcomponentImpl component;

    GammaActivityMuFragmentProvider(DaggerAppComponent.GammaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public MuFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new MuFragmentSubcomponentFactory();
    }
}
