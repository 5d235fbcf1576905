package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.BetaFragmentSubcomponent;

import g.a.a_2;

class GammaActivityBetaFragmentProvider implements a_2<BetaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.GammaActivitySubcomponentImpl component;

    GammaActivityBetaFragmentProvider(DaggerAppComponent.GammaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public BetaFragmentSubcomponent.Factory get() {
        // Returns a fresh Beta fragment factory on each call, bound to the Gamma activity
        // subcomponent held here.
        return this.component.new BetaFragmentSubcomponentFactory();
    }
}
