/*
 * Hands out LambdaFragmentSubcomponent.Factory objects tied to the BetaActivitySubcomponentImpl
 * instance passed to the constructor.
 */
package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.LambdaFragmentSubcomponent;

import javax.inject.Provider;

class BetaActivityLambdaFragmentProvider implements Provider<LambdaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.BetaActivitySubcomponentImpl component;

    BetaActivityLambdaFragmentProvider(DaggerAppComponent.BetaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public LambdaFragmentSubcomponent.Factory get() {
        // Each call makes a new factory, and component.new makes it an inner instance of that same
        // subcomponent.
        return this.component.new LambdaFragmentSubcomponentFactory();
    }
}
