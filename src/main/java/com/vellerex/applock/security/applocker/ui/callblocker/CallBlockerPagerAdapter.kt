/*
 * Supplies the call blocker's two tab fragments and their titles to the pager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches the resumed state.
 */
package com.vellerex.applock.security.applocker.ui.callblocker

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.ui.callblocker.blacklist.BlackListFragment
import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallLogFragment

/** Tab 0 is the blacklist, tab 1 the call log. */
class CallBlockerPagerAdapter(context: Context, manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf(
        context.getString(R.string.call_blocker_tab_blacklist),
        context.getString(R.string.call_blocker_tab_call_log)
    )

    /**
     * Every position other than 0 yields the call log, and the count comes from titles, so the
     * titles and this choice must change together.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) BlackListFragment() else CallLogFragment()

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
