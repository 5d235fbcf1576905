/*
 * Pairs each cell style with the ImageView scale type loadImage applies: CROP fills the cell and
 * may cut its edges, FIT shows the whole image inside it.
 */
package com.vellerex.applock.security.applocker.util.binding;

import android.widget.ImageView;

/**
 * How a grid cell shows its image.
 */
public enum ItemStyle {
    CROP(ImageView.ScaleType.CENTER_CROP),
    FIT(ImageView.ScaleType.FIT_CENTER);

    private final ImageView.ScaleType scaleType;

    ItemStyle(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
