/*
 * Hands out ZetaFragmentSubcomponent.Factory objects tied to the DeltaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.ZetaFragmentSubcomponent;

import javax.inject.Provider;

class DeltaActivityZetaFragmentProvider implements Provider<ZetaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.DeltaActivitySubcomponentImpl component;

    DeltaActivityZetaFragmentProvider(DaggerAppComponent.DeltaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ZetaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new ZetaFragmentSubcomponentFactory();
    }
}
