/*
 * Reacts to the presenter's patternCreateNeed value by choosing which screen the main activity
 * opens. When a pattern is needed, it starts pattern creation with request code 2002. When a
 * pattern exists and the session is not yet validated, it starts overlay validation for this app's
 * own package with request code 2003. Otherwise nothing is launched, and results return through
 * the activity's onActivityResult.
 */
package com.vellerex.applock.security.applocker.ui.main;

import androidx.lifecycle.Observer;

import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.vellerex.applock.security.applocker.ui.overlay.activity.OverlayValidationActivity;

import kotlin.jvm.internal.Intrinsics;

final class PatternCreateObserver implements Observer<Boolean> {
    final MainActivity activity;

    PatternCreateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Boolean isPatternCreateNeed) {
        Intrinsics.checkExpressionValueIsNotNull(isPatternCreateNeed, "isPatternCreateNeed");
        if (isPatternCreateNeed.booleanValue()) {
            // Validated now: on return the new pattern's count reaches this observer before the result.
            MainActivity.getViewModel(this.activity).markValidated();
            this.activity.startActivityForResult(CreateNewPatternActivity.Companion.newIntent(this.activity, "TYPE_PATTERN"), 2002);
        } else if (!MainActivity.getViewModel(this.activity).isValidated()) {
            MainActivity mainActivity = this.activity;
            String packageName = mainActivity.getPackageName();
            Intrinsics.checkExpressionValueIsNotNull(packageName, "this.packageName");
            mainActivity.startActivityForResult(OverlayValidationActivity.Companion.newIntent(mainActivity, packageName), 2003);
        }
    }
}
