/*
 * Concrete binding for the vault list screen that fills a container's visibility, an icon, a title
 * and a description from a VaultEmptyState. setVaultItem records a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads all four values from
 * the item using the root view's Context, and writes them together. The RecyclerView is only
 * located here, never bound.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultEmptyState;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;

public class VaultScreenBinding extends VaultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final AppCompatImageView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    /**
     * Bit 1 marks the item as changed and bit 2 marks a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public VaultScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVaultItem(VaultEmptyState vaultItem) {
        // notifyPropertyChanged uses id 1, the same id setVariable accepts for this item.
        this.mVaultItem = vaultItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String description;
        Drawable icon;
        String title;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VaultEmptyState vaultItem = this.mVaultItem;

        // Mask 3 covers both bits, so any change rebinds all four views together.
        // A null item blanks the icon and both texts and leaves the empty view VISIBLE (0).
        if ((dirtyFlags & 3) == 0 || vaultItem == null) {
            description = null;
            icon = null;
            title = null;
            visibility = 0;
        } else {
            // All four values come from the same item in one pass. For example, if
            // getEmptyViewVisibility returns 8 (View.GONE), the LinearLayout in slot 1 is hidden.
            description = vaultItem.getDescription(getRoot().getContext());
            icon = vaultItem.getIcon(getRoot().getContext());
            title = vaultItem.getTitle(getRoot().getContext());
            visibility = vaultItem.getEmptyViewVisibility();
        }
        if ((dirtyFlags & 3) != 0) {
            // Slot 1 is the LinearLayout whose visibility follows the item. The icon is then set
            // through BindingAdapters.bindDrawable and the two texts through
            // TextViewBindingAdapter.
            this.mboundView1.setVisibility(visibility);
            BindingAdapters.bindDrawable(this.mboundView2, icon);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView4, description);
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
            // Assigns rather than ORs, so pending bits are replaced by 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private VaultScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 5 is the RecyclerView found by id; slots 0 to 4 come from binding tags, which are
        // cleared once each view is stored.
        super(bindingComponent, view, 0, (RecyclerView) objArr[5]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) objArr[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Only the RecyclerView is reached by id; the other five views are found by tags.
        sViewsWithIds.put(R.id.recyclerViewVaultList, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a VaultEmptyState throws ClassCastException; other ids return false.
        if (variableId == 1) {
            setVaultItem((VaultEmptyState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item shows only after
        // setVaultItem or invalidateAll runs again.
        return false;
    }
}
