/*
 * Abstract binding base for the lock settings screen. It exposes sixteen view references as final
 * fields: the layouts, switches and texts of each option row. It also holds two variables,
 * PatternSettings and PinSettings, whose setters are abstract. The constructor stores each view
 * once, and an implementation supplies the views and decides which of them the two settings
 * objects update.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.deviceadmin.PatternSettings;
import com.vellerex.applock.security.applocker.ui.deviceadmin.PinSettings;

public abstract class SettingsBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final LinearLayout advancedLayout;
    public final LinearLayout catchIntrudersLayout;
    public final LinearLayout changePatternLayout;
    public final LinearLayout changePinLayout;
    public final LinearLayout fingerprintLayout;
    public final LinearLayout intrudersFolderLayout;
    public final LinearLayout stealthModeLayout;
    public final Switch advancedSwitch;
    public final Switch stealthSwitch;
    public final Switch fingerprintSwitch;
    public final Switch catchIntrudersSwitch;
    public final AppCompatTextView patternDescription;
    public final AppCompatTextView patternTitle;
    public final AppCompatTextView pinDescription;
    public final AppCompatTextView pinTitle;

    /**
     * Both start as null; the implementation reads them when it rebinds.
     */
    protected PatternSettings mPatternSettings;
    protected PinSettings mPinSettings;

    /**
     * The seven LinearLayouts, four Switches and four text views are assigned by position, not by
     * name. linearLayout through linearLayout7 become the advanced, catch intruders, change
     * pattern, change pin, fingerprint, intruders folder and stealth mode rows in that order.
     * Swapping two arguments of one type still compiles but wires the wrong row.
     */
    protected SettingsBinding(Object obj,
                              View view,
                              int i,
                              AppCompatImageView appCompatImageView,
                              LinearLayout linearLayout,
                              LinearLayout linearLayout2,
                              LinearLayout linearLayout3,
                              LinearLayout linearLayout4,
                              LinearLayout linearLayout5,
                              LinearLayout linearLayout6,
                              LinearLayout linearLayout7,
                              Switch switchAdvancedSwitch,
                              Switch switchStealthSwitch,
                              Switch switchFingerprint,
                              Switch switchCatchIntruders,
                              AppCompatTextView textViewPatternDescription,
                              AppCompatTextView textViewPatternTitle,
                              AppCompatTextView textViewPinDescription,
                              AppCompatTextView textViewPinTitle) {
        super(obj, view, i);

        this.iconImage = appCompatImageView;
        this.advancedLayout = linearLayout;
        this.catchIntrudersLayout = linearLayout2;
        this.changePatternLayout = linearLayout3;
        this.changePinLayout = linearLayout4;
        this.fingerprintLayout = linearLayout5;
        this.intrudersFolderLayout = linearLayout6;
        this.stealthModeLayout = linearLayout7;
        // The Switch order is advanced, stealth, fingerprint, catch intruders, which differs from
        // the layout order above.
        this.advancedSwitch = switchAdvancedSwitch;
        this.stealthSwitch = switchStealthSwitch;
        this.fingerprintSwitch = switchFingerprint;
        this.catchIntrudersSwitch = switchCatchIntruders;
        // Pattern description comes before pattern title, and pin description comes before pin
        // title.
        this.patternDescription = textViewPatternDescription;
        this.patternTitle = textViewPatternTitle;
        this.pinDescription = textViewPinDescription;
        this.pinTitle = textViewPinTitle;
    }

    public abstract void setPinSettings(PinSettings pinSettings);

    public abstract void setPatternSettings(PatternSettings patternSettings);
}
