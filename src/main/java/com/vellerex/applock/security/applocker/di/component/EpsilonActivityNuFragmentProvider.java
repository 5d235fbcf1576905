package com.vellerex.applock.security.applocker.di.component;

import com.vellerex.applock.security.applocker.di.builder.NuFragmentSubcomponent;

import g.a.a_2;

class EpsilonActivityNuFragmentProvider implements a_2<NuFragmentSubcomponent.Factory> {
    final DaggerAppComponent.EpsilonActivitySubcomponentImpl component;

    EpsilonActivityNuFragmentProvider(DaggerAppComponent.EpsilonActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public NuFragmentSubcomponent.Factory get() {
        // Returns a fresh Nu fragment factory on each call, bound to the Epsilon activity
        // subcomponent held here.
        return this.component.new NuFragmentSubcomponentFactory();
    }
}
