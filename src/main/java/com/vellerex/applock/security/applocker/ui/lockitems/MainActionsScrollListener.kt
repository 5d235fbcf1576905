/*
 * Hides or restores one view from RecyclerView scroll callbacks by setting its translationY
 * directly on each nonzero vertical delta.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves the main actions view down by offset (out of sight) while the list scrolls down, and back
 * while it scrolls up.
 */
class MainActionsScrollListener(private val view: View, private val offset: Float) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dy of 0 keeps the current position, and the change is not animated.
        if (dy > 0) view.translationY = offset
        else if (dy < 0) view.translationY = 0f
    }
}
