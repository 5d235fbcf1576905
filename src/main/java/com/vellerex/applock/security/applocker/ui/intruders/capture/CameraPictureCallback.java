/*
 * Receives the picture bytes from the camera and passes them straight to the owning view model's
 * static savePhoto, which starts the save; the camera argument is not used.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import android.hardware.Camera;

import kotlin.jvm.internal.Intrinsics;

final class CameraPictureCallback implements Camera.PictureCallback {
    final IntruderCaptureViewModel viewModel;

    CameraPictureCallback(IntruderCaptureViewModel intruderCaptureViewModel) {
        this.viewModel = intruderCaptureViewModel;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        IntruderCaptureViewModel.savePhoto(this.viewModel, data);
    }
}
