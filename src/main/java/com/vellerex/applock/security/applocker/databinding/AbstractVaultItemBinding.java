/*
 * Base binding for a square vault grid cell that keeps its root SquareLayout and the current
 * VaultItem. Subclasses store the item through setItem, and getItem hands back whatever was last
 * set, or null before the first call.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.common.view.SquareLayout;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultItem;

public abstract class AbstractVaultItemBinding extends ViewDataBinding {

    public final SquareLayout squareLayout;

    protected VaultItem item;

    protected AbstractVaultItemBinding(Object bindingComponent, View view, int localFieldCount,
                                       SquareLayout squareLayout) {
        super(bindingComponent, view, localFieldCount);
        this.squareLayout = squareLayout;
    }

    public abstract void setItem(VaultItem item);

    public VaultItem getItem() {
        return item;
    }
}
