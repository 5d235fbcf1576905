/*
 * Concrete binding for the toolbar container layout that only locates views and binds no data.
 * mapBindings fills a four-slot array; the private constructor hands three slots to the base and
 * keeps the root. executeBindings has nothing to apply beyond clearing the dirty flags.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.R;

public class ToolbarContainerBindingImpl extends ToolbarContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
        // false after a rebind.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit this class uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[3], (AppCompatImageView) objArr[2], (Toolbar) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slots 1 to 3 are found by id and slot 0 is the tagged root; the constructor passes them
        // in reverse order as frame, back button and toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.containerBackgrounds, 3);
    }

    /**
     * With no variables declared, every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
