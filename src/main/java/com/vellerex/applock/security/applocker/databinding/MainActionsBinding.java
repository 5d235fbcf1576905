/*
 * Maps the inflated main-actions layout to four view fields and keeps the dirty-flag bookkeeping
 * of a binding with no expressions. MainContentBindingImpl holds one of these as its include, and
 * it invalidates and executes it as part of its own passes.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.R;

/**
 * Binding of layout_main_actions: the four main action buttons, found by id. It binds no
 * variables.
 */
public class MainActionsBinding extends ViewDataBinding {

    /**
     * Holds only the four action ids. There is no IncludedLayouts table, so mapBindings gets null
     * for it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.actionOne, 1);
        sViewsWithIds.put(R.id.actionTwo, 2);
        sViewsWithIds.put(R.id.actionThree, 3);
        sViewsWithIds.put(R.id.actionFour, 4);
    }

    public final View actionOne;
    public final View actionTwo;
    public final View actionThree;
    public final View actionFour;

    /**
     * Nonzero means a pass is pending. The constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public MainActionsBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four actions.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MainActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Casting to View accepts whatever widget type the layout uses for each action.
        this.actionOne = (View) bindings[1];
        this.actionTwo = (View) bindings[2];
        this.actionThree = (View) bindings[3];
        this.actionFour = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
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
        // Nothing is bound: a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is turned down with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
