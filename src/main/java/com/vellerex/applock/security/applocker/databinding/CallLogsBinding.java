/*
 * Concrete binding for the call log list screen that sets one container's visibility from a
 * CallBlockerItem. Setting the item marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and applies the item's empty-view
 * visibility. The views come from mapBindings, which fills a three-slot array that the private
 * constructor unpacks.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallBlockerItem;

public class CallLogsBinding extends CallBlockerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Bit 1 marks the item as changed and bit 2 marks a full invalidation; the constructor's
     * invalidateAll replaces the starting all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public CallLogsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCallBlockerItem(CallBlockerItem callBlockerItem) {
        this.mCallBlockerItem = callBlockerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CallBlockerItem callBlockerItem = this.mCallBlockerItem;
        long j2 = j & 3;
        // A null item gives 0, which is View.VISIBLE. For example, after setCallBlockerItem(null),
        // j is 1, j2 is 1 and the container is shown.
        int visibility = (j2 == 0 || callBlockerItem == null) ? 0 : callBlockerItem.getEmptyViewVisibility();
        if (j2 != 0) {
            this.mboundView1.setVisibility(visibility);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private CallLogsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RecyclerView) objArr[2]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slot 2 is found by id. Slots 0 and 1 are filled from the layout's binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.recyclerViewCallLogs, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setCallBlockerItem((CallBlockerItem) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, so a change inside the item shows only after
     * setCallBlockerItem or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
