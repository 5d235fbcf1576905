/*
 * Hands out AlphaFragmentSubcomponent.Factory objects tied to the EpsilonActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.AlphaFragmentSubcomponent;

import javax.inject.Provider;

class EpsilonActivityAlphaFragmentProvider implements Provider<AlphaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityAlphaFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public AlphaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new AlphaFragmentSubcomponentFactory();
    }
}
