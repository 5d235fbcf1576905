/*
 * Handles a failed photo save by first moving the view model to the ERROR state and then posting a
 * Failure that wraps the throwable to its result LiveData.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class PhotoSaveErrorConsumer implements Consumer<Throwable> {
    final IntruderCaptureViewModel viewModel;

    PhotoSaveErrorConsumer(IntruderCaptureViewModel intruderCaptureViewModel) {
        this.viewModel = intruderCaptureViewModel;
    }

    @Override
    public final void accept(Throwable error) {
        IntruderCaptureViewModel.setState(this.viewModel, IntruderCaptureViewModel.CaptureState.ERROR);
        MutableLiveData liveData = IntruderCaptureViewModel.getResultLiveData(this.viewModel);
        Intrinsics.checkExpressionValueIsNotNull(error, "it");
        // MutableLiveData.setValue must be called on the main thread, so this consumer has to be
        // invoked there.
        liveData.setValue(new CaptureResult.Failure(error));
    }
}
