/*
 * Turns whether the call log is empty into the visibility value that the layout binds for its
 * empty view.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.calllog

import android.view.View

/** What the call-log screen shows around its list: the empty view while no call was blocked. */
class CallBlockerItem(private val isEmpty: Boolean) {

    fun getEmptyViewVisibility(): Int = if (isEmpty) View.VISIBLE else View.GONE
}
