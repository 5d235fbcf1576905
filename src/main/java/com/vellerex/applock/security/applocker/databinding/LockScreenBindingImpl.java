/*
 * Binds a LockScreenViewModel to the lock screen's title, lock logo image and pattern lock view.
 * setViewModel stores the model, marks dirty bit 1 and requests a rebind. executeBindings takes a
 * snapshot of the bits under the lock, clears them, reads stealth mode, title and logo visibility
 * from the model, and applies them. Views that carry no bound data, such as the ad container and
 * avatar, are located by id and only exposed through the base class fields.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel;

public class LockScreenBindingImpl extends AbstractLockScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 5 to 8. Slots 0 to 4 hold the root, content layout, lock image, title and
     * pattern view, found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.viewCenter, 6);
        sViewsWithIds.put(R.id.avatarLock, 7);
        sViewsWithIds.put(R.id.imgChangeLock, 8);
    }

    private final AppCompatImageView imageViewLock;

    private long mDirtyFlags = -1L;

    public LockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indices here must match the id table and tag order; the root RelativeLayout at
        // slot 0 becomes lockLayout.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[5],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[1], (PatternLockView) bindings[4],
                (AppCompatTextView) bindings[3], (View) bindings[6]);
        this.lockLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageViewLock = (AppCompatImageView) bindings[2];
        this.imageViewLock.setTag(null);
        this.patternLockView.setTag(null);
        this.textViewTitle.setTag(null);

        setRootTag(view);
        // invalidateAll sets bit 2, so the first pass binds defaults even before any model is set.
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
    public void setViewModel(LockScreenViewModel viewModel) {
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

        LockScreenViewModel viewModel = this.viewModel;
        String title = null;
        int logoVisibility = 0;
        // Defaults for a null model: the logo is visible (0 is View.VISIBLE), stealth mode is off
        // and there is no title.
        boolean inStealthMode = false;

        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            inStealthMode = viewModel.isInStealthMode();
            title = viewModel.getTitle(getRoot().getContext());
            logoVisibility = viewModel.getLogoVisibility();
        }

        if ((dirtyFlags & 3) != 0) {
            this.imageViewLock.setVisibility(logoVisibility);

            // Stealth mode is read only during a pass, so a change inside the model takes effect
            // only after another setViewModel or invalidateAll.
            this.patternLockView.setInStealthMode(inStealthMode);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((LockScreenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
