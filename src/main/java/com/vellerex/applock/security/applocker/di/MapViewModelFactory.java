/*
 * Creates ViewModels for a ViewModelProvider from a map of classes to providers. An exact key
 * match is tried first, then the first key whose class is a subtype of the requested one; if
 * neither exists, an IllegalArgumentException is thrown.
 */
package com.vellerex.applock.security.applocker.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Iterator;
import java.util.Map;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        this.viewModelMap = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Provider provider = this.viewModelMap.get(cls);
        if (provider == null) {
            // Fall back to the first registered class that the requested one is assignable from
            Iterator it = this.viewModelMap.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry = (Map.Entry) it.next();
                // isAssignableFrom(key) is true when the key is the requested class or a subclass
                // of it. Asking for a base class therefore returns the first registered subclass
                // in the map's iteration order.
                if (cls.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider != null) {
            return (T) provider.get();
        }
        StringBuilder sb = new StringBuilder();
        // No separator is added, so the message runs straight into the class's toString text.
        sb.append("Unknown model class");
        sb.append(cls);
        throw new IllegalArgumentException(sb.toString());
    }
}
