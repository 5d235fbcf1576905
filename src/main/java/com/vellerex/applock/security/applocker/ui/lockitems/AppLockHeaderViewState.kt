package com.vellerex.applock.security.applocker.ui.lockitems

import androidx.annotation.StringRes

/**
 * Section header of the app lock list; textRes is the string resource of its title.
 */
data class AppLockHeaderViewState(@StringRes val textRes: Int) : AppLockViewState()
