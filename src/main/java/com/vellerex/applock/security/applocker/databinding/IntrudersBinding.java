/*
 * Shows the empty state of the intruder photo screen: a block with an icon, a title and a
 * subtitle, whose visibility, drawable and texts all come from an IntrudersViewState. setViewModel
 * stores the state and schedules a rebind. executeBindings snapshots and clears the dirty bits,
 * asks the state for each value using the root view's context, and writes the values to the views.
 * The back button, photo list and toolbar are located by id and passed up to IntrudersBindingBase,
 * while the empty-state views stay private to this class.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.intruders.IntrudersViewState;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;

public class IntrudersBinding extends IntrudersBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: toolbar to 5, back image to 6 and photo list
     * to 7. Slots 0 to 4 hold the views found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imageViewBack, 6);
        sViewsWithIds.put(R.id.recyclerViewIntrudersPhotosList, 7);
    }

    private final LinearLayout linearLayout;
    private final LinearLayout contentLayout;
    private final AppCompatImageView imageView;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;

    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; executeBindings does its work when
     * either is set.
     */
    private long mDirtyFlags = -1L;

    public IntrudersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots cover the five tagged views plus the three mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private IntrudersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[7], (Toolbar) bindings[5]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Data Binding Base Overrides
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    /**
     * Databinding
     */
    @Override
    public void setViewModel(IntrudersViewState viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IntrudersViewState viewModel = this.viewModel;
        String drawableTitle = null;
        String drawableSubtitle = null;
        Drawable drawableIcon = null;
        // With no view model the visibility stays 0, the value of View.VISIBLE, so the empty block
        // is shown with a null icon and null texts.
        int drawableVisibility = 0;

        // Each getter is called once per pass, and all four are read together because both dirty
        // bits select the same set of views.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            drawableSubtitle = viewModel.getEmptyDescription(getRoot().getContext());
            drawableIcon = viewModel.getEmptyIcon(getRoot().getContext());
            drawableTitle = viewModel.getEmptyTitle(getRoot().getContext());
            drawableVisibility = viewModel.getEmptyVisibility();
        }

        if ((dirtyFlags & 3) != 0) {
            this.contentLayout.setVisibility(drawableVisibility);
            BindingAdapters.bindDrawable(this.imageView, drawableIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, drawableTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, drawableSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 1, the same id reported by notifyPropertyChanged in setViewModel; a
        // value of another type passed with that id fails the cast.
        if (variableId == 1) {
            setViewModel((IntrudersViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
