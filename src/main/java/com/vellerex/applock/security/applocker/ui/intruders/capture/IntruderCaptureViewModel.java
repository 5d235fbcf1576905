/*
 * Drives one intruder photo at a time through the Camera API: takePhoto opens a camera, starts a
 * preview on a throwaway texture and asks for a picture, and savePhoto later frees the camera and
 * writes the JPEG on an IO thread. Progress and outcome reach observers through the result
 * LiveData. Package-level static helpers let other classes here create the photo file and set the
 * private state, path and result.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the front camera and saves it as a JPEG in the intruders folder. The result
 * reports the saved file's path or the error.
 */
public class IntruderCaptureViewModel extends BaseViewModel {

    public enum CaptureState { IDLE, TAKING, TAKEN, ERROR }

    private final Application application;
    private final MutableLiveData<CaptureResult> result = new MutableLiveData<>();
    /**
     * Only TAKING and ERROR are set within this class; every other change comes through setState.
     */
    private CaptureState state = CaptureState.IDLE;
    private String filePath;
    /**
     * Non-null only between a successful open and releaseCamera, which nulls it so that a second
     * release does nothing.
     */
    private Camera camera;

    public IntruderCaptureViewModel(Application application) {
        this.application = application;
    }

    /** The folder holding the intruder photos (app-specific storage). */
    public static File getIntrudersFolder(Context context) {
        File base = context.getExternalFilesDir(null);
        // Falls back to internal storage when no external files directory is available, so the
        // folder never has a null parent.
        return new File(base != null ? base : context.getFilesDir(), "intruders");
    }

    public LiveData<CaptureResult> getResult() {
        return result;
    }

    public CaptureState getState() {
        return state;
    }

    /** Opens the front camera (camera 0 when there is none) and takes one picture; ignored while one is being taken. */
    public void takePhoto() {
        // Must run on the main thread, since result.setValue is called here. A call while TAKING
        // returns at once; IDLE, TAKEN and ERROR all allow a new capture.
        if (state == CaptureState.TAKING) {
            return;
        }
        try {
            camera = Camera.open(frontCameraId());
            state = CaptureState.TAKING;
            result.setValue(new CaptureResult.Processing());
            // The camera takes pictures only with a started preview, which needs a surface.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, new CameraPictureCallback(this));
        } catch (RuntimeException | IOException e) {
            // Any failure, including the camera failing to open, frees a camera that did open and
            // reports the exception as a Failure.
            releaseCamera();
            state = CaptureState.ERROR;
            result.setValue(new CaptureResult.Failure(e));
        }
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first front-facing id: with a back camera at 0 and a front one at 1 it
        // returns 1, and with no front camera it returns 0.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onCleared() {
        releaseCamera();
        super.onCleared();
    }

    /** A new timestamped .jpg file in the intruders folder, which is created when missing. */
    static File createPhotoFile(IntruderCaptureViewModel viewModel) {
        File folder = getIntrudersFolder(viewModel.application);
        folder.mkdirs();
        // Milliseconds in the name keep two photos from the same second apart, and Locale.US keeps
        // the digits ASCII whatever the device language.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(folder, "intruder_" + time + ".jpg");
    }

    /** Called with the JPEG data once the picture is taken: frees the camera and writes the file off the main thread. */
    static void savePhoto(IntruderCaptureViewModel viewModel, byte[] data) {
        // The camera is released before saving, so it is free again while the file is written; the
        // subscription is added to the view model's disposables.
        viewModel.releaseCamera();
        RxDisposableUtils.addTo(viewModel.getDisposables(), Single.create(new PhotoSaver(viewModel, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoSavedConsumer(viewModel), new PhotoSaveErrorConsumer(viewModel)));
    }

    static void setState(IntruderCaptureViewModel viewModel, CaptureState state) {
        viewModel.state = state;
    }

    static void setFilePath(IntruderCaptureViewModel viewModel, String filePath) {
        viewModel.filePath = filePath;
    }

    static MutableLiveData<CaptureResult> getResultLiveData(IntruderCaptureViewModel viewModel) {
        return viewModel.result;
    }
}
