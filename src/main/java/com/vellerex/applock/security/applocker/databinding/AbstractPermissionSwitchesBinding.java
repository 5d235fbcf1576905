/*
 * Holds typed references to the permission setup screen's views: a usage access switch, an overlay
 * switch with its card, a privacy policy text and a next button. Subclasses pass them in once. No
 * data variable exists, so everything the switches show is set by callers.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPermissionSwitchesBinding extends ViewDataBinding {

    public final AppCompatTextView buttonNext;
    public final CardView cardViewOverlay;
    public final Switch switchOverlay;
    public final Switch switchUsageAccess;
    public final TextView textViewPrivacyPolicy;

    protected AbstractPermissionSwitchesBinding(Object bindingComponent, View view, int localFieldCount,
                                                AppCompatTextView buttonNext, CardView cardViewOverlay, Switch switchOverlay, Switch switchUsageAccess, TextView textViewPrivacyPolicy) {
        super(bindingComponent, view, localFieldCount);
        this.buttonNext = buttonNext;
        this.cardViewOverlay = cardViewOverlay;
        this.switchOverlay = switchOverlay;
        this.switchUsageAccess = switchUsageAccess;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    }
}
