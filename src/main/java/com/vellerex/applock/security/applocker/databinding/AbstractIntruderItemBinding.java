/*
 * Base binding for a square intruder photo cell: it keeps the root SquareLayout handed in by a
 * subclass and the current IntruderItem, which subclasses store through setItem and read later
 * when binding the image.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.common.view.SquareLayout;
import com.vellerex.applock.security.applocker.ui.intruders.IntruderItem;

public abstract class AbstractIntruderItemBinding extends ViewDataBinding {

    public final SquareLayout squareLayout;

    protected IntruderItem item;

    protected AbstractIntruderItemBinding(Object bindingComponent, View view, int localFieldCount,
                                          SquareLayout squareLayout) {
        super(bindingComponent, view, localFieldCount);
        this.squareLayout = squareLayout;
    }

    public abstract void setItem(IntruderItem item);
}
