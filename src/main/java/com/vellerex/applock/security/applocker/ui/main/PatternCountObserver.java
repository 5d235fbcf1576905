/*
 * Turns each pattern count into the presenter's patternCreateNeed value. A count of 0 gives true,
 * any other count such as 3 gives false, and a null count also gives false.
 */
package com.vellerex.applock.security.applocker.ui.main;

import io.reactivex.functions.Consumer;

final class PatternCountObserver implements Consumer<Integer> {
    final MainPresenter presenter;

    PatternCountObserver(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Integer patternCount) {
        MainPresenter.getMutablePatternCreateNeed(this.presenter).setValue(Boolean.valueOf(patternCount != null && patternCount.intValue() == 0));
    }
}
