/*
 * Maps the permission setup layout to typed fields with no bound data. The root RelativeLayout is
 * kept privately, while the switches, overlay card, privacy text and next button go to
 * AbstractPermissionSwitchesBinding. executeBindings only resets the dirty flag, so every change
 * to the switches must come from the caller.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.R;

public class PermissionSwitchesBindingImpl extends AbstractPermissionSwitchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PermissionSwitchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0, found by tag, and the five views mapped by id at 1 to 5. The
        // static block that fills the id table appears below this constructor but runs at class
        // initialisation, so the table is filled before any instance calls mapBindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.switchUsageAccess, 1);
        sViewsWithIds.put(R.id.cardViewOverlay, 2);
        sViewsWithIds.put(R.id.switchOverlay, 3);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.buttonNext, 5);
    }

    private PermissionSwitchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the base parameter order: slot 5 is the next button, 2 the card, 3 the
        // overlay switch, 1 the usage switch and 4 the privacy text.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[5],
                (CardView) bindings[2], (Switch) bindings[3],
                (Switch) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Databinding
     */

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
