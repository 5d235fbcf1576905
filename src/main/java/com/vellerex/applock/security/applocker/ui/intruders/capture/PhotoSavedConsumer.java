/*
 * Handles a successful save by setting the view model's state to TAKEN, posting a Success with the
 * saved path, and then storing that path on the view model.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class PhotoSavedConsumer implements Consumer<String> {
    final IntruderCaptureViewModel viewModel;

    PhotoSavedConsumer(IntruderCaptureViewModel intruderCaptureViewModel) {
        this.viewModel = intruderCaptureViewModel;
    }

    @Override
    public final void accept(String filePath) {
        IntruderCaptureViewModel.setState(this.viewModel, IntruderCaptureViewModel.CaptureState.TAKEN);
        MutableLiveData liveData = IntruderCaptureViewModel.getResultLiveData(this.viewModel);
        Intrinsics.checkExpressionValueIsNotNull(filePath, "filePath");
        // setValue notifies active observers synchronously, so they see the Success before
        // setFilePath below runs, while the stored path still holds its earlier value.
        liveData.setValue(new CaptureResult.Success(filePath));
        IntruderCaptureViewModel.setFilePath(this.viewModel, filePath);
    }
}
