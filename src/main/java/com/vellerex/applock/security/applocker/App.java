/*
 * Application entry point: when the process starts, it initializes the purchase check and then
 * builds the Dagger component. It keeps the component's dispatching injector, which Android
 * components later ask for through androidInjector.
 */
package com.vellerex.applock.security.applocker;

import android.app.Application;

import com.vellerex.applock.security.applocker.di.component.DaggerAppComponent;
import com.vellerex.applock.security.applocker.utils.ads.PurchaseChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class App extends Application implements HasAndroidInjector {
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        PurchaseChecker.init(this);
        androidInjector = DaggerAppComponent.create(this).dispatchingAndroidInjector();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null if called before onCreate has run, since the field is assigned only there.
        return androidInjector;
    }
}
