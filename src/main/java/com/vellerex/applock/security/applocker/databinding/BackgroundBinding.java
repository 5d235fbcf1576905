/*
 * Abstract binding base that holds the BackgroundItem shown by one layout and leaves applying it
 * to views to subclasses.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.background.BackgroundItem;

public abstract class BackgroundBinding extends ViewDataBinding {

    protected BackgroundItem mBackground;

    protected BackgroundBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public BackgroundItem getBackground() {
        return this.mBackground;
    }

    /**
     * getBackground returns only what an implementation stores in mBackground.
     */
    public abstract void setBackground(BackgroundItem backgroundItem);
}
