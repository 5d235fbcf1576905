/*
 * Declares the views of one app row in the lock list and the item they show; the implementation
 * fills them from the item whenever it rebinds.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.lockitems.AppLockItemViewState;

/**
 * Base for an app row in the lock list: two icons and a title, filled from an
 * AppLockItemViewState.
 */
public abstract class AppLockItemBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;

    /**
     * Written by setItem in the implementation and read back both when binding and through
     * getItem.
     */
    protected AppLockItemViewState mItem;

    /**
     * The three views arrive already mapped by the implementation's constructor, which also passes
     * 0 as the observable field count.
     */
    protected AppLockItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.titleText = appCompatTextView;
    }

    /**
     * Returns the last value given to setItem, which may be null.
     */
    public AppLockItemViewState getItem() {
        return this.mItem;
    }

    public abstract void setItem(AppLockItemViewState item);
}
