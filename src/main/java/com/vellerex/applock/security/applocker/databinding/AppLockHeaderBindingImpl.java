/*
 * Binds the lock list header row. setItem stores the item, marks it dirty and requests a rebind.
 * The data-binding framework later calls executeBindings, which snapshots the dirty bits and
 * writes the item's text resource into the text view. The constructor maps the tagged views,
 * clears their tags and calls invalidateAll so the first pass always runs.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.lockitems.AppLockHeaderViewState;

/**
 * Binds the header text of an AppLockHeaderViewState into textView as a string resource id.
 */
public class AppLockHeaderBindingImpl extends AbstractAppLockHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout linearLayout;

    /**
     * -1 marks everything dirty from construction, and the constructor then narrows it to 2
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AppLockHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are two slots: 0 is the root LinearLayout and 1 is the text view. With no id map,
        // both are found by binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private AppLockHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so later tag lookups don't see them.
        // setRootTag then links the root view back to this binding.
        this.linearLayout.setTag(null);
        this.textView.setTag(null);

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
            // Bit 1 means full rebind and bit 0 comes from setItem. Mask 3 in executeBindings
            // covers both.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    /**
     * Databinding
     */
    @Override
    public void setItem(AppLockHeaderViewState item) {
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Id 1 is the same variable id that setVariable accepts, so observers of this binding see
        // the item change.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read outside the lock. A setItem that races with this pass also sets its dirty bit, so
        // the newer item is bound on the next pass.
        AppLockHeaderViewState item = this.item;
        int value = 0;

        // With a null item the resource id stays 0.
        if (((dirtyFlags & 3) != 0) && item != null) {
            value = item.getTextRes();
        }

        if ((dirtyFlags & 3) != 0) {
            // The int overload of setText treats the value as a resource id, not as a number to
            // print.
            this.textView.setText(value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Entry point used when the variable is set by id; any other id is refused with false.
        if (variableId == 1) {
            setItem((AppLockHeaderViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
