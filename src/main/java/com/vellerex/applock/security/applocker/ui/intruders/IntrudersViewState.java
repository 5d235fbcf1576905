/*
 * Holds the list of intruder items shown on the intruders screen and derives the empty-page pieces
 * from it. Whether the empty view shows depends only on whether that list is empty. The empty
 * title, description and icon are looked up from resources through the Context passed in, so they
 * follow the current locale and theme. Equality and hashing use the list alone, so two states with
 * equal lists compare equal.
 */
package com.vellerex.applock.security.applocker.ui.intruders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vellerex.applock.security.applocker.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IntrudersViewState {
    /**
     * Never null, because the constructor throws when it is given null.
     */
    private final List<IntruderItem> items;

    public IntrudersViewState(List<IntruderItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "intruderPhotoItemViewStateList");
        this.items = items;
    }

    /**
     * Returns VISIBLE for an empty list and INVISIBLE otherwise, so the empty view keeps its space
     * in the layout instead of collapsing as GONE would.
     */
    public final int getEmptyVisibility() {
        return this.items.isEmpty() ? View.VISIBLE : View.INVISIBLE;
    }

    public final List<IntruderItem> getItems() {
        return this.items;
    }

    public final String getEmptyTitle(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = context.getString(R.string.empty_page_intruders_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…pty_page_intruders_title)");
        return string;
    }

    public final String getEmptyDescription(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = context.getString(R.string.empty_page_intruders_description);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…ge_intruders_description)");
        return string;
    }

    /**
     * ContextCompat.getDrawable can return null when the resource cannot be loaded, so callers
     * should allow a null icon.
     */
    public final Drawable getEmptyIcon(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return ContextCompat.getDrawable(context, R.drawable.ic_icon_empty_page_intruders);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntrudersViewState) {
                IntrudersViewState intrudersViewState = (IntrudersViewState) obj;
                if (Intrinsics.areEqual(this.items, intrudersViewState.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<IntruderItem> list = this.items;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "IntrudersViewState(intruderPhotoItemViewStateList=" + this.items + ")";
    }
}
