/*
 * Builds the add-to-blacklist dialog binding from an inflated view. The public constructor maps 9
 * slots, and the private one casts them into the base class fields, clears the root's tag and
 * schedules one pass. The layout binds no expressions, so every pass only resets the dirty flags,
 * and setVariable and onFieldChange turn down all input.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.R;

/**
 * Binding of dialog_call_blocker_add_to_blacklist. Slot 0 is the root (found by its layout tag),
 * slots 1 to 8 are found by id. No variables, so a pass only clears the dirty flags.
 */
public class DialogCallBlockerAddToBlacklistBindingImpl extends DialogCallBlockerAddToBlacklistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. The slot numbers here must match the casts in the private constructor, or
     * inflation throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonBlock, 1);
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.editTextName, 3);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 4);
        sViewsWithIds.put(R.id.imgBtnEndMinus, 5);
        sViewsWithIds.put(R.id.imgBtnEndPlus, 6);
        sViewsWithIds.put(R.id.imgBtnStartMinus, 7);
        sViewsWithIds.put(R.id.imgBtnStartPlus, 8);
    }

    private final LinearLayout mboundView0;

    /**
     * Any nonzero value means a pass is pending. Starting at -1 keeps hasPendingBindings true
     * until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCallBlockerAddToBlacklistBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogCallBlockerAddToBlacklistBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2],
                (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (Button) bindings[5],
                (Button) bindings[6], (Button) bindings[7], (Button) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's binding tag once mapping is done leaves getTag free for other code.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is turned down with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
