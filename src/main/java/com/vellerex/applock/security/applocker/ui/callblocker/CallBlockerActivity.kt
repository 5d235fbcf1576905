/*
 * Sets up the call blocker screen: a pager of two tab fragments linked to the tab bar, an add
 * button that shows the add-to-blacklist dialog, and a back button that closes the activity.
 */
package com.vellerex.applock.security.applocker.ui.callblocker

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog
import com.vellerex.applock.security.applocker.ui.BaseActivity

/**
 * Call blocker screen: blacklist and call-log tabs, an add button that opens the add-to-blacklist
 * dialog and a back button.
 */
class CallBlockerActivity : BaseActivity<CallBlockerViewModel>() {

    override fun getViewModelClass() = CallBlockerViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_blocker)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // The support fragment manager owns the tab fragments, and setupWithViewPager takes the
        // tab titles from the adapter's page titles.
        viewPager.adapter = CallBlockerPagerAdapter(this, supportFragmentManager)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        findViewById<View>(R.id.buttonAdd).setOnClickListener {
            // Typed as a value, Companion is the Java static field, not the nested class of that name.
            val dialogs: AddToBlacklistDialog.Companion = AddToBlacklistDialog.Companion
            dialogs.newInstance().show(supportFragmentManager, DIALOG_TAG)
        }
        findViewById<View>(R.id.buttonBack).setOnClickListener { finish() }
    }

    companion object {
        /**
         * CallLogFragment shows the same dialog under this tag, so both paths label it alike in
         * the fragment manager.
         */
        const val DIALOG_TAG = "AddToBlacklistDialog"
    }
}
