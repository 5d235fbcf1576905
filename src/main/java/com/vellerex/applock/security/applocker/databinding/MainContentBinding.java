package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the main screen. It holds the included actions layout as its own binding.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public final SettingsLayoutBinding actionsInclude;

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerViewList;

    protected MainContentBinding(Object obj, View view, int i, RelativeLayout relativeLayout, SettingsLayoutBinding settingsLayoutBinding, RecyclerView recyclerView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.actionsInclude = settingsLayoutBinding;
        // Registers the include so it shares this binding's lifecycle owner and rebinds with it.
        setContainedBinding(this.actionsInclude);
        this.recyclerViewList = recyclerView;
    }
}
