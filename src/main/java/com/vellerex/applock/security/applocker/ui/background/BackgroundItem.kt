package com.vellerex.applock.security.applocker.ui.background

import androidx.annotation.DrawableRes
import com.vellerex.applock.security.applocker.R

/** One lock-screen background; its index in [ALL] is what the preferences store. */
class BackgroundItem(@DrawableRes val drawableRes: Int) {

    companion object {
        /** The backgrounds offered, in index order. */
        @JvmField
        val ALL = listOf(
            BackgroundItem(R.drawable.lock_background_navy),
            BackgroundItem(R.drawable.lock_background_green),
            BackgroundItem(R.drawable.lock_background_purple),
            BackgroundItem(R.drawable.lock_background_red)
        )
    }
}
