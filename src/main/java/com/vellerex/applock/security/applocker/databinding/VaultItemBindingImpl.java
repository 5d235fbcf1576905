/*
 * Binds one VaultItem to a square cell with a single image. setItem stores the item, sets dirty
 * bit 1 and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * passes the item's image path to BindingAdapters.loadImage.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.common.view.SquareLayout;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultItem;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;
import com.vellerex.applock.security.applocker.util.binding.ItemStyle;

public class VaultItemBindingImpl extends AbstractVaultItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final AppCompatImageView imageView;

    private long mDirtyFlags = -1L;

    public VaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots, the root SquareLayout and the image, both found by binding tag as there is no
        // id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private VaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SquareLayout) bindings[0]);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.squareLayout.setTag(null);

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
            // Bit 2 stands for a full refresh; together with setItem's bit 1, the executeBindings
            // mask of 3 catches either one.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    /**
     * Databinding
     */
    @Override
    public void setItem(VaultItem item) {
        this.item = item;

        synchronized (this) {
            // The OR keeps an earlier invalidation pending: flags of 2 become 3, and one pass
            // covers both.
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

        VaultItem item = this.item;
        // The style passed to loadImage stays null here, since only the image path is read from
        // the item.
        ItemStyle drawableStyle = null;
        String imageUri = null;

        if (((dirtyFlags & 3) != 0) && item != null) {
            imageUri = item.getImagePath();
        }

        // This branch depends only on the dirty bits, so loadImage is called even with no item and
        // then receives a null path.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.imageView, imageUri, drawableStyle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 matches notifyPropertyChanged in setItem; other ids return false so the caller can
        // tell the variable was not accepted.
        if (variableId == 1) {
            setItem((VaultItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
