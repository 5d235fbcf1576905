/*
 * Abstract binding base for a call-blocker list layout that keeps the RecyclerView reference and a
 * CallBlockerItem variable whose setter each subclass implements.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallBlockerItem;

public abstract class CallBlockerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Starts as null; the subclass reads it when it rebinds.
     */
    protected CallBlockerItem mCallBlockerItem;

    protected CallBlockerListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setCallBlockerItem(CallBlockerItem callBlockerItem);
}
