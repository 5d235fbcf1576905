package com.vellerex.applock.security.applocker.util.binding;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image setters the bindings call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows the image file at path (nothing when the path is null), cropped unless a style says otherwise. */
    public static void loadImage(ImageView imageView, String path, ItemStyle style) {
        imageView.setScaleType((style != null ? style : ItemStyle.CROP).getScaleType());
        imageView.setImageBitmap(path != null ? BitmapFactory.decodeFile(path) : null);
    }

    public static void bindDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
