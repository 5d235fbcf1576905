package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.ui.vault.list.VaultEmptyState;

/**
 * Base for the vault list screen. The subclass decides which views the VaultEmptyState fills
 * beside the RecyclerView.
 */
public abstract class VaultListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected VaultEmptyState mVaultItem;

    protected VaultListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setVaultItem(VaultEmptyState vaultItem);
}
