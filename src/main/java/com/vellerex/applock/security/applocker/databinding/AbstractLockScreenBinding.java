/*
 * Holds typed references to the lock screen's views, which a subclass constructor supplies once
 * and which are exposed as public final fields so callers can reach them without lookups. The
 * LockScreenViewModel is kept in a protected field. Subclasses fill it through setViewModel and
 * read it when they push the title, logo visibility and stealth mode onto these views.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel;

public abstract class AbstractLockScreenBinding extends ViewDataBinding {

    public final RelativeLayout adContainer;
    public final AppCompatImageView avatarLock;
    public final AppCompatImageView imgChangeLock;
    public final RelativeLayout lockLayout;
    public final ConstraintLayout contentLayout;
    public final PatternLockView patternLockView;
    public final AppCompatTextView textViewTitle;
    public final View viewCenter;

    /**
     * Null until setViewModel runs; LockScreenViewModel binding with a null model falls back to
     * its defaults rather than reading from it.
     */
    protected LockScreenViewModel viewModel;

    protected AbstractLockScreenBinding(Object bindingComponent, View view, int localFieldCount,
                                        RelativeLayout adContainer,
                                        AppCompatImageView avatarLock,
                                        AppCompatImageView imgChangeLock,
                                        RelativeLayout lockLayout,
                                        ConstraintLayout contentLayout,
                                        PatternLockView patternLockView,
                                        AppCompatTextView textViewTitle,
                                        View viewCenter) {
        // localFieldCount is the number of observable fields the base class should watch;
        // LockScreenBindingImpl passes 0.
        super(bindingComponent, view, localFieldCount);
        this.adContainer = adContainer;
        this.avatarLock = avatarLock;
        this.imgChangeLock = imgChangeLock;
        this.lockLayout = lockLayout;
        this.contentLayout = contentLayout;
        this.patternLockView = patternLockView;
        this.textViewTitle = textViewTitle;
        this.viewCenter = viewCenter;
    }

    public abstract void setViewModel(LockScreenViewModel viewModel);
}
