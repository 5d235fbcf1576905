/*
 * Describes the outcome of an intruder photo capture as one of four nested types: Idle,
 * Processing, Success carrying the saved file path, and Failure carrying the error. The consumers
 * in this package post Success and Failure. Each nested class passes a null marker to reach the
 * private no-argument constructor.
 */
package com.vellerex.applock.security.applocker.ui.intruders.capture;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CaptureResult {

    public static final class Failure extends CaptureResult {
        private final Throwable error;

        public Failure(Throwable error) {
            super(null);
            Intrinsics.checkParameterIsNotNull(error, "error");
            this.error = error;
        }
    }

    public static final class Idle extends CaptureResult {
        public Idle() {
            super(null);
        }
    }

    public static final class Processing extends CaptureResult {
        public Processing() {
            super(null);
        }
    }

    public static final class Success extends CaptureResult {
        private final String filePath;

        public Success(String filePath) {
            super(null);
            Intrinsics.checkParameterIsNotNull(filePath, "filePath");
            this.filePath = filePath;
        }
    }

    private CaptureResult() {
    }

    public CaptureResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
