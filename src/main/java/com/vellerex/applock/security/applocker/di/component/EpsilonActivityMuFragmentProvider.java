/*
 * Hands out MuFragmentSubcomponent.Factory objects tied to the EpsilonActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.MuFragmentSubcomponent;

import javax.inject.Provider;

class EpsilonActivityMuFragmentProvider implements Provider<MuFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityMuFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public MuFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new MuFragmentSubcomponentFactory();
    }
}
