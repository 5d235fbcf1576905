/*
 * Hands out XiFragmentSubcomponent.Factory objects tied to the DeltaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.XiFragmentSubcomponent;

import javax.inject.Provider;

class DeltaActivityXiFragmentProvider implements Provider<XiFragmentSubcomponent.Factory> {
    final DaggerAppComponent.DeltaActivitySubcomponentImpl component;

    DeltaActivityXiFragmentProvider(DaggerAppComponent.DeltaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public XiFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new XiFragmentSubcomponentFactory();
    }
}
