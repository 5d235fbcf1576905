package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.lockitems.AppLockItemViewState;

/**
 * Base for a header row in the lock list: two icons and a title, filled from an
 * AppLockItemViewState.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;

    protected AppLockItemViewState mHeaderItem;

    protected HeaderItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.titleText = appCompatTextView;
    }

    /**
     * Returns the last value given to setHeaderItem, which may be null.
     */
    public AppLockItemViewState getHeaderItem() {
        return this.mHeaderItem;
    }

    public abstract void setHeaderItem(AppLockItemViewState appLockItemViewState);
}
