/*
 * Abstract binding base for the main content layout that holds an ad container, a list and the
 * binding of an included actions layout.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {

    public final MainActionsBinding actionsInclude;

    public final RelativeLayout adLayout;
    public final RecyclerView recyclerViewList;

    protected MainContentBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout adLayout, MainActionsBinding actionsInclude, RecyclerView recyclerViewList) {
        super(bindingComponent, view, localFieldCount);
        this.adLayout = adLayout;
        this.actionsInclude = actionsInclude;
        // Links the included MainActionsBinding to this binding as its containing binding.
        setContainedBinding(this.actionsInclude);
        this.recyclerViewList = recyclerViewList;
    }
}
