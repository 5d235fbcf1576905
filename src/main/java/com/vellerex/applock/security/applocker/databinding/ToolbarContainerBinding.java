/*
 * Abstract binding base for a layout with a toolbar, a back button image and a frame container,
 * stored as final fields; it declares no bound variables.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final AppCompatImageView backButton;
    public final Toolbar toolbar;

    /**
     * Views are stored by parameter position: frame, then back button, then toolbar.
     */
    protected ToolbarContainerBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatImageView appCompatImageView, Toolbar toolbar) {
        super(obj, view, i);
        this.containerLayout = frameLayout;
        this.backButton = appCompatImageView;
        this.toolbar = toolbar;
    }
}
