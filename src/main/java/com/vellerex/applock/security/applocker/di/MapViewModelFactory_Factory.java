package com.vellerex.applock.security.applocker.di;

import androidx.lifecycle.ViewModel;

import e.b.d_2;
import g.a.a_2;

import java.util.Map;

/**
 * Each get() builds a new MapViewModelFactory. The map is fetched from viewModelMapProvider at
 * that moment; nothing is cached here.
 */
public final class MapViewModelFactory_Factory implements d_2<MapViewModelFactory> {
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelMapProvider;

    public MapViewModelFactory_Factory(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelMapProvider) {
        this.viewModelMapProvider = viewModelMapProvider;
    }

    public static MapViewModelFactory_Factory create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelMapProvider) {
        return new MapViewModelFactory_Factory(viewModelMapProvider);
    }

    @Override
    public MapViewModelFactory get() {
        return new MapViewModelFactory(this.viewModelMapProvider.get());
    }
}
