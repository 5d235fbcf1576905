/*
 * Static image setters for data-binding layouts. loadImage takes the scale type from ItemStyle,
 * tries to read a video frame from the path, and falls back to decoding the path as a still image.
 */
package com.vellerex.applock.security.applocker.util.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Image setters the bindings call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows the image file at path, or a frame of it when it is a video (nothing when the path is
     * null), cropped unless a style says otherwise.
     */
    public static void loadImage(ImageView imageView, String path, ItemStyle style) {
        imageView.setScaleType((style != null ? style : ItemStyle.CROP).getScaleType());
        Bitmap frame = path != null ? videoFrame(path) : null;
        // A null path clears the image, and a frame is used when there is one. Otherwise
        // BitmapFactory decodes the file; it yields null for a file it cannot read, which also
        // clears the image.
        imageView.setImageBitmap(frame != null || path == null ? frame : BitmapFactory.decodeFile(path));
    }

    /** A frame of the video file at path, or null when it is no video. */
    public static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException notAVideo) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing was held.
            }
        }
    }

    public static void bindDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
