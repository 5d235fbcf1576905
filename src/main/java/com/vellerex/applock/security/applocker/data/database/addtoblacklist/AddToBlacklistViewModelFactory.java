/*
 * Dagger factory that builds a new AddToBlacklistViewModel on each get, taking the
 * CallBlockerRepository from the injected provider at that moment.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import com.vellerex.applock.security.applocker.repository.CallBlockerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToBlacklistViewModelFactory implements Factory<AddToBlacklistViewModel> {
    @Override
    public AddToBlacklistViewModel get() {
        // A new view model is made on every call; its repository is whatever the provider returns
        // for this call.
        return new AddToBlacklistViewModel(this.repositoryProvider.get());
    }

    public AddToBlacklistViewModelFactory(Provider<CallBlockerRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }

    public static AddToBlacklistViewModelFactory create(Provider<CallBlockerRepository> repositoryProvider) {
        return new AddToBlacklistViewModelFactory(repositoryProvider);
    }

    private final Provider<CallBlockerRepository> repositoryProvider;
}
