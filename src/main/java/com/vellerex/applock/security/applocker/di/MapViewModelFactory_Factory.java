/*
 * Dagger factory that builds a MapViewModelFactory from a provider of the class-to-provider map.
 */
package com.vellerex.applock.security.applocker.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class MapViewModelFactory_Factory implements Factory<MapViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    public MapViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
        this.viewModelMapProvider = viewModelMapProvider;
    }

    public static MapViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
        return new MapViewModelFactory_Factory(viewModelMapProvider);
    }

    @Override
    public MapViewModelFactory get() {
        // The map provider is read on every call, so each get returns a new MapViewModelFactory
        // wrapping whatever map the provider supplies at that moment.
        return new MapViewModelFactory(this.viewModelMapProvider.get());
    }
}
