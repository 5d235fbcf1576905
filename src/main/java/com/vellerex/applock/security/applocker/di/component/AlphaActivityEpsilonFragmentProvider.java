package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.EpsilonFragmentSubcomponent;

import g.a.a_2;

class AlphaActivityEpsilonFragmentProvider implements a_2<EpsilonFragmentSubcomponent.Factory> {
    final DaggerAppComponent.AlphaActivitySubcomponentImpl component;

    AlphaActivityEpsilonFragmentProvider(DaggerAppComponent.AlphaActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public EpsilonFragmentSubcomponent.Factory get() {
        // Returns a fresh Epsilon fragment factory on each call, bound to the Alpha activity
        // subcomponent held here.
        return this.component.new EpsilonFragmentSubcomponentFactory();
    }
}
