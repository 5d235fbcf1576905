package com.vellerex.applock.security.applocker.ui.lockitems

/**
 * A row of the app lock list: a section header or an app.
 */
sealed class AppLockViewState
