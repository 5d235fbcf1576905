package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.ui.vault.list.VaultItem2;

/**
 * Base for the vault list screen. The subclass decides which views the VaultItem2 fills beside the
 * RecyclerView.
 */
public abstract class VaultListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected VaultItem2 mVaultItem;

    protected VaultListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setVaultItem(VaultItem2 vaultItem);
}
