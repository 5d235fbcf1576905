/*
 * Hands out EtaFragmentSubcomponent.Factory objects tied to the DeltaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.EtaFragmentSubcomponent;

import javax.inject.Provider;

class DeltaActivityEtaFragmentProvider implements Provider<EtaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.DeltaActivitySubcomponentImpl component;

    DeltaActivityEtaFragmentProvider(DaggerAppComponent.DeltaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public EtaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new EtaFragmentSubcomponentFactory();
    }
}
