/*
 * Declares the binding contract for the lock list header row: the text view it fills, and the item
 * that setItem stores for subclasses to read when binding.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.lockitems.AppLockHeaderViewState;

/**
 * Base for the header row showing its title. Subclasses bind the AppLockHeaderViewState passed
 * to setItem into textView.
 */
public abstract class AbstractAppLockHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    /**
     * Protected so the implementation's executeBindings can read the last item set; it may be
     * null.
     */
    protected AppLockHeaderViewState item;

    protected AbstractAppLockHeaderBinding(Object bindingComponent, View view, int localFieldCount,
                                           AppCompatTextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(AppLockHeaderViewState item);
}
