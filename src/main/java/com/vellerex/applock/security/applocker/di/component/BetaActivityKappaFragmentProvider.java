/*
 * Hands out KappaFragmentSubcomponent.Factory objects tied to the BetaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.KappaFragmentSubcomponent;

import javax.inject.Provider;

class BetaActivityKappaFragmentProvider implements Provider<KappaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.BetaActivitySubcomponentImpl component;

    BetaActivityKappaFragmentProvider(DaggerAppComponent.BetaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public KappaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new KappaFragmentSubcomponentFactory();
    }
}
