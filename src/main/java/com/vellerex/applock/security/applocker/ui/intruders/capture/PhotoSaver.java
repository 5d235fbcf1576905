/*
 * Writes captured picture bytes to a file when a Single is subscribed and emits that file's
 * absolute path. The file comes from the view model's createPhotoFile. The work runs on whatever
 * scheduler the subscription chooses.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

final class PhotoSaver implements SingleOnSubscribe<String> {
    final byte[] photoData;
    final IntruderCaptureViewModel viewModel;

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        try {
            File file = IntruderCaptureViewModel.createPhotoFile(this.viewModel);
            if (file != null) {
                // try-with-resources closes the stream even when write throws. That exception, and
                // any from creating the file or closing it, reaches the outer catch and becomes
                // onError.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    stream.write(this.photoData);
                }
                emitter.onSuccess(file.getAbsolutePath());
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    PhotoSaver(IntruderCaptureViewModel intruderCaptureViewModel, byte[] data) {
        this.viewModel = intruderCaptureViewModel;
        this.photoData = data;
    }
}
