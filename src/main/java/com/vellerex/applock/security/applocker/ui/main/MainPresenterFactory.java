/*
 * Dagger factory that builds a MainPresenter from a pattern DAO provider and a user preferences
 * provider. Every get call asks both providers again and constructs a new presenter. Each new
 * presenter opens its own subscription to the pattern count stream in its constructor.
 */
package com.vellerex.applock.security.applocker.ui.main;

import com.vellerex.applock.security.applocker.data.database.dao.PatternDao;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<PatternDao> patternDaoProvider;
    private final Provider<UserPreferencesRepository> userPreferencesProvider;

    public MainPresenterFactory(Provider<PatternDao> patternDaoProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
        this.patternDaoProvider = patternDaoProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static MainPresenterFactory create(Provider<PatternDao> patternDaoProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
        return new MainPresenterFactory(patternDaoProvider, userPreferencesProvider);
    }

    @Override
    public MainPresenter get() {
        return new MainPresenter(this.patternDaoProvider.get(), this.userPreferencesProvider.get());
    }
}
