package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.GammaFragmentSubcomponent;

import g.a.a_2;

class EpsilonActivityGammaFragmentProvider implements a_2<GammaFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityGammaFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public GammaFragmentSubcomponent.Factory get() {
        // Returns a fresh Gamma fragment factory on each call, bound to the Epsilon activity
        // subcomponent held here.
        return this.component.new GammaFragmentSubcomponentFactory();
    }
}
