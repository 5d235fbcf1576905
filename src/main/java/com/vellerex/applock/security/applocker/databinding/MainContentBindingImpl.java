/*
 * Binds the main content screen: an ad container, the app list and an included main-actions
 * layout, whose binding it owns and drives. Invalidation and pending checks pass from this binding
 * into the include. Each pass here also runs the include's pass, so callers deal only with the
 * outer binding.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;

public class MainContentBindingImpl extends MainContentBinding {

    /**
     * Four view slots. The static block places the include at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Filled in the static block below. That block runs after sIncludes is created, because static
     * initializers run in textual order.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public MainContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: root, include, list and ad layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This binding has no variables of its own, so a rebind only forwards to the included
        // actions binding.
        executeBindingsOn(this.actionsInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (this.actionsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated first so that the rebind requested next covers both bindings.
        this.actionsInclude.invalidateAll();
        requestRebind();
    }

    private MainContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order comes from the static block: 3 is adLayout, 1 the include and 2 the list.
        super(bindingComponent, view, 1, (RelativeLayout) objArr[3], (MainActionsBinding) objArr[1], (RecyclerView) objArr[2]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Group 0 is the root. Its layout_main_actions include goes in slot 1 and is inflated from
        // R.layout.layout_main_actions, and mapBindings stores the include's binding in that slot.
        sIncludes.setIncludes(0, new String[]{"layout_main_actions"}, new int[]{1}, new int[]{R.layout.layout_main_actions});
        sViewsWithIds = new SparseIntArray();
        // Ids for views that carry no binding tag. The slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.recyclerViewAppLockList, 2);
        sViewsWithIds.put(R.id.adLayout, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables of its own; the include's views are reached through
        // actionsInclude.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no rebind ever starts from here.
        return false;
    }
}
