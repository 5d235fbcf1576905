/*
 * Concrete settings screen binding that fills the pattern and pin rows from two settings objects.
 * Each setter stores its object, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears all bits under the lock, then refreshes only the group whose own bit or the
 * invalidate bit is set. Both groups feed the fingerprint switch: the pattern settings decide
 * whether it is checked, and the pin settings decide whether it is enabled. The private
 * constructor unpacks a 21-slot array built by mapBindings.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.deviceadmin.PatternSettings;
import com.vellerex.applock.security.applocker.ui.deviceadmin.PinSettings;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;

public class SettingsScreenBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ScrollView mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    /**
     * Bit 1 means the pin settings changed, bit 2 means the pattern settings changed, and 4 is the
     * full invalidation set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPinSettings(PinSettings pinSettings) {
        this.mPinSettings = pinSettings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable drawable = null;
        long j;
        String string;
        String string2;
        boolean fingerprintChecked;
        boolean fingerprintEnabled;
        boolean stealthModeChecked;
        boolean catchIntrudersChecked;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinSettings pinSettings = this.mPinSettings;
        PatternSettings patternSettings = this.mPatternSettings;
        // Mask 5 selects the pin bit or the invalidate bit. For example, after only
        // setPatternSettings, j is 2 and j3 is 0, so the pin row keeps its old text.
        long j3 = j & 5;
        // A null PinSettings blanks both pin texts and leaves the fingerprint switch disabled.
        if (j3 == 0 || pinSettings == null) {
            str = null;
            string2 = null;
            fingerprintEnabled = false;
        } else {
            str = pinSettings.getTitle(getRoot().getContext());
            string2 = pinSettings.getDescription(getRoot().getContext());
            fingerprintEnabled = pinSettings.isSwitchEnabled();
        }
        // Mask 6 selects the pattern bit or the invalidate bit, so invalidateAll (4) refreshes
        // both groups.
        long j4 = j & 6;
        if (j4 != 0 && patternSettings != null) {
            drawable = patternSettings.getIcon(getRoot().getContext());
            string = patternSettings.getDescription(getRoot().getContext());
            str2 = patternSettings.getTitle(getRoot().getContext());
            fingerprintChecked = patternSettings.isFingerprintChecked();
            stealthModeChecked = patternSettings.isStealthModeChecked();
            catchIntrudersChecked = patternSettings.isCatchIntrudersChecked();
        } else {
            str2 = null;
            string = null;
            fingerprintChecked = false;
            stealthModeChecked = false;
            catchIntrudersChecked = false;
        }
        // The pattern title and description go to the tagged views in slots 1 and 2, not to the
        // patternTitle and patternDescription fields, which this class never writes.
        if (j4 != 0) {
            BindingAdapters.bindDrawable(this.iconImage, drawable);
            TextViewBindingAdapter.setText(this.mboundView1, str2);
            TextViewBindingAdapter.setText(this.mboundView2, string);
            CompoundButtonBindingAdapter.setChecked(this.stealthSwitch, stealthModeChecked);
            CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, fingerprintChecked);
            CompoundButtonBindingAdapter.setChecked(this.catchIntrudersSwitch, catchIntrudersChecked);
        }
        // The pin title and description go to slots 5 and 6. The fingerprint switch's enabled
        // state is set here, while its checked state comes from the pattern block above.
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, str);
            TextViewBindingAdapter.setText(this.mboundView6, string2);
            this.fingerprintSwitch.setEnabled(fingerprintEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than adds the bit, so both masks match and any pending single bits
            // are folded into one full pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private SettingsScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 3, 4, 7 and 8 are tagged views (the icon and three switches), and slots 9 to 20
        // are found by id. The arguments follow the base constructor's order, which is why the
        // indices are not sequential.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[3], (LinearLayout) objArr[19], (LinearLayout) objArr[17], (LinearLayout) objArr[12], (LinearLayout) objArr[9], (LinearLayout) objArr[16], (LinearLayout) objArr[18], (LinearLayout) objArr[15], (Switch) objArr[20], (Switch) objArr[8], (Switch) objArr[7], (Switch) objArr[4], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[10]);
        this.iconImage.setTag(null);
        this.mboundView0 = (ScrollView) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatTextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) objArr[6];
        this.mboundView6.setTag(null);
        this.stealthSwitch.setTag(null);
        this.fingerprintSwitch.setTag(null);
        this.catchIntrudersSwitch.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass finds all
        // views in place.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPatternSettings(PatternSettings patternSettings) {
        this.mPatternSettings = patternSettings;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        // These slots are for views reached by id; slots 0 to 8 come from binding tags instead.
        sViewsWithIds.put(R.id.layoutChangePin, 9);
        sViewsWithIds.put(R.id.textViewPinTitle, 10);
        sViewsWithIds.put(R.id.textViewPinDescription, 11);
        sViewsWithIds.put(R.id.layoutChangePattern, 12);
        sViewsWithIds.put(R.id.textViewPatternTitle, 13);
        sViewsWithIds.put(R.id.textViewPatternDescription, 14);
        sViewsWithIds.put(R.id.layoutStealthMode, 15);
        sViewsWithIds.put(R.id.layoutFingerPrint, 16);
        sViewsWithIds.put(R.id.layoutCatchIntruders, 17);
        sViewsWithIds.put(R.id.layoutIntrudersFolder, 18);
        sViewsWithIds.put(R.id.layoutAdvanced, 19);
        sViewsWithIds.put(R.id.switchAdvanceProtection, 20);
    }

    /**
     * Id 1 routes to the pattern settings and id 2 to the pin settings, matching the ids each
     * setter passes to notifyPropertyChanged. Any other id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setPatternSettings((PatternSettings) variable);
            return true;
        }
        if (variableId == 2) {
            setPinSettings((PinSettings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
