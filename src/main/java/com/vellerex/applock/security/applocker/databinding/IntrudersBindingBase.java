/*
 * Holds the intruders screen's view references and a view-state slot. The code that owns the
 * binding pushes state in through setViewModel, and each subclass decides how that state reaches
 * the views.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.ui.intruders.IntrudersViewState;

/**
 * Base for the intruders screen: the back image, the photo list and the toolbar, plus the
 * IntrudersViewState the subclass binds.
 */
public abstract class IntrudersBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageViewBack;
    public final RecyclerView recyclerViewIntrudersPhotosList;
    public final Toolbar toolbar;

    /**
     * Null until a subclass's setViewModel stores a value; this base class never reads it.
     */
    protected IntrudersViewState viewModel;

    protected IntrudersBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageViewBack,
                                   RecyclerView recyclerViewIntrudersPhotosList, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.recyclerViewIntrudersPhotosList = recyclerViewIntrudersPhotosList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(IntrudersViewState viewModel);
}
