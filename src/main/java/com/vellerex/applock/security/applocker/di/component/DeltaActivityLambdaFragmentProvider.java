/*
 * Hands out LambdaFragmentSubcomponent.Factory objects tied to the DeltaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.LambdaFragmentSubcomponent;

import javax.inject.Provider;

class DeltaActivityLambdaFragmentProvider implements Provider<LambdaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.DeltaActivitySubcomponentImpl component;

    DeltaActivityLambdaFragmentProvider(DaggerAppComponent.DeltaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public LambdaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new LambdaFragmentSubcomponentFactory();
    }
}
