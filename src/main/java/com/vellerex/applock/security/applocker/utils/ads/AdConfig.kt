/*
 * Holds one keyword list, built when AdConfig is first touched; Keywords only wraps that list.
 */
package com.vellerex.applock.security.applocker.utils.ads

/**
 * Settings of the app's ad requests.
 */
object AdConfig {

    /** Words that describe the app to the ad service, sent with each banner request. */
    class Keywords(val keywords: List<String>)

    val keywords = Keywords(listOf("security", "privacy"))
}
