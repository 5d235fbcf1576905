/*
 * Binds one background item's cell. setBackground stores the item and requests a rebind, and
 * executeBindings reads the item's drawable resource and sets it as the square root's background.
 * The dirty flags follow the same scheme as the other bindings: 1 from setBackground, 2 from
 * invalidateAll, and mask 3 for either.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.background.BackgroundItem;
import com.vellerex.applock.security.applocker.ui.common.view.SquareLayout;

/**
 * Binds one background cell by showing the item's drawable on the square root.
 */
public class BackgroundBindingImpl extends BackgroundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final SquareLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 2.
     */
    private long mDirtyFlags = -1L;

    public BackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot: the square root, found by its layout tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private BackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (SquareLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void setBackground(BackgroundItem backgroundItem) {
        // mBackground is inherited and is read back without the lock in executeBindings. The dirty
        // bit set below makes a late change bind on the next pass.
        this.mBackground = backgroundItem;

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

        BackgroundItem background = this.mBackground;
        // With a null item this stays 0, and setBackgroundResource(0) then removes the current
        // background instead of keeping it.
        int drawableRes = 0;

        if (((dirtyFlags & 3) != 0) && background != null) {
            drawableRes = background.getDrawableRes();
        }

        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setBackgroundResource(drawableRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable; any other id returns false and changes nothing.
        if (variableId == 1) {
            setBackground((BackgroundItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
