/*
 * Fills one app row of the lock list from an AppLockItemViewState. setItem stores the item and
 * requests a rebind. executeBindings then resolves the two icons, the title and the description,
 * two of which need a Context, and pushes them through binding adapters. The constructor maps five
 * tagged views: three are exposed through the base class and two stay private.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellerex.applock.security.applocker.ui.lockitems.AppLockItemViewState;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;

public class AppLockItemBindingImpl extends AppLockItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    private final AppCompatTextView mboundView2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves only the full-rebind
     * bit, so the first pass binds whatever item has been set by then.
     */
    private long mDirtyFlags = -1L;

    public AppLockItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the number of view slots the layout tags, from the root at 0 to the right icon at
        // 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(AppLockItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 1 matches setVariable, so property listeners and setVariable callers refer to the
        // same item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        Drawable leftIcon;
        String description;
        Drawable rightIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppLockItemViewState item = this.mItem;
        // Bit 1 comes from setItem and bit 2 from invalidateAll. Mask 3 rebinds on either.
        // A null item clears both icons and both texts.
        if ((dirtyFlags & 3) == 0 || item == null) {
            description = null;
            rightIcon = null;
            leftIcon = null;
            title = null;
        } else {
            // The right icon and title need a Context. The left icon and description are read
            // straight from the item.
            rightIcon = item.getRightIcon(getRoot().getContext());
            leftIcon = item.getLeftIcon();
            title = item.getTitle(getRoot().getContext());
            description = item.getDescription();
        }
        if ((dirtyFlags & 3) != 0) {
            // Icons go through the project's bindDrawable adapter and texts through
            // TextViewBindingAdapter. When the item is null, those adapters receive null for every
            // view.
            BindingAdapters.bindDrawable(this.leftIcon, leftIcon);
            BindingAdapters.bindDrawable(this.rightIcon, rightIcon);
            // mboundView2 is the description text and stays private. Only the title view is
            // exposed.
            TextViewBindingAdapter.setText(this.mboundView2, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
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

    private AppLockItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are 1 for the left icon, 4 for the right icon and 3 for the title. Slot 0 is the
        // root and 2 the description.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[3]);
        // Tags are cleared once each view is mapped, and setRootTag ties the root to this binding
        // before invalidateAll schedules the first pass.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((AppLockItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
