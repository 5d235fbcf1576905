/*
 * Hosts the main screen: a drawer layout with a tab pager, a banner ad, drawer buttons and public
 * actions that other classes call. onCreate builds the binding first, because every later step
 * reads it. It then sets up billing, the tabs, a repeating notification alarm that is scheduled
 * only once, the ad and the click listeners, and finally observes the presenter's pattern flag.
 * Listener classes receive the activity and reach its private binding, presenter and purchase flag
 * through the companion accessors. Results for request codes 2002 and 2003 either mark the
 * presenter validated or close the screen.
 */
package com.vellerex.applock.security.applocker.ui.main

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.broadcasts.AlarmReceiver
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog
import com.vellerex.applock.security.applocker.databinding.AbstractMainDrawerBinding
import com.vellerex.applock.security.applocker.utils.ads.AdConfig
import com.vellerex.applock.security.applocker.utils.ads.PurchaseChecker
import com.vellerex.applock.security.applocker.ui.BaseActivity
import com.vellerex.applock.security.applocker.ui.browser.BrowserFragment
import com.vellerex.applock.security.applocker.ui.dialog.LockDialogFragment
import com.vellerex.applock.security.applocker.ui.permissions.PermissionHelper
import com.vellerex.applock.security.applocker.ui.permissions.PermissionsActivity
import java.util.Calendar

class MainActivity : BaseActivity<MainPresenter>() {

    private lateinit var binding: AbstractMainDrawerBinding

    private var purchaseFlag: Boolean = false
    private var billingProcessor: BillingProcessor? = null

    override fun getViewModelClass() = MainPresenter::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Purchase events go to PurchaseListener, which gets this activity; the processor stays
        // null until this line runs.
        billingProcessor = BillingProcessor(
            this, resources.getString(R.string.LICENSE_KEY), resources.getString(R.string.MERCHANT_ID),
            PurchaseListener(this)
        )

        configureTabLayout()
        // scheduleNotification stores day = 5, so the alarm is only set up once
        if (5 - getSharedPreferences("notifiday", Context.MODE_PRIVATE).getInt("day", 1) >= 3)
            // With the default day of 1 the check is 5 - 1 = 4 >= 3, so the alarm is scheduled;
            // once day is 5 it is 0, so this call is skipped.
            scheduleNotification()
        loadBannerAd()
        setButtonsClick()
        // The observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        viewModel.patternCreateNeed.observe(this, PatternCreateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the user is sent back to PermissionsActivity each time
        // they return while permission is still missing.
        if (!PermissionHelper.isGranted(this))
            startActivity(Intent(this, PermissionsActivity::class.java))
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            super.onBackPressed()
    }

    private fun configureTabLayout() {
        binding.viewPager.adapter = MainPagerAdapter(this, supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
    }

    /**
     * The ad view is always added to the layout, but a request is only built and loaded when no
     * purchase is recorded, so buyers get an empty view.
     */
    private fun loadBannerAd() {
        MobileAds.initialize(this)
        val bannerAd = AdView(this)
        bannerAd.adSize = AdSize.BANNER
        bannerAd.adUnitId = getString(R.string.dashboard_banner_ad_unit_id)
        bannerAd.adListener = BannerAdListener(this)
        binding.adLayout.addView(bannerAd)
        if (!PurchaseChecker.isPurchased()) {
            val request = AdRequest.Builder()
            val keywords = AdConfig.keywords

            for (keyword in keywords.keywords)
                request.addKeyword(keyword)
            bannerAd.loadAd(request.build())
        }
    }

    private fun scheduleNotification() {
        // The hour is a random whole value from 6 to 23: for example, a random value of 0.5 gives
        // 0.5 * 18 = 9, and 9 + 6 = 15.
        val hourOfDay = ((Math.random() * (24 - 6)).toInt() + 6)
        val min = ((Math.random() * (24 - 6)).toInt() + 6)

        val notificationIntent = Intent(this, AlarmReceiver::class.java)
        notificationIntent.putExtra("notification1", "version2")
        // Request code 0 with the same intent target identifies this broadcast, so scheduling
        // again refers to the same alarm.
        val pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, 0)

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Set HH:mm:ss
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = min
        cal[Calendar.SECOND] = 0

        cal.add(Calendar.DAY_OF_MONTH, 3)
        // first alarm three days from now
        val intendedTime = cal.timeInMillis

        // alternate the stored notification version on each scheduling
        val sharedPreferences = getSharedPreferences("customenoti", Context.MODE_PRIVATE)
        val version = sharedPreferences.getString("notification1", "version2")
        // If the key is missing, the default "version2" is read and "version1" is written; any
        // other stored value is left as it is.
        if (version == "version1") {
            val editor = getSharedPreferences("customenoti", Context.MODE_PRIVATE).edit()
            editor.putString("notification1", "version2")
            editor.commit()
        } else if (version == "version2") {
            val editor = getSharedPreferences("customenoti", Context.MODE_PRIVATE).edit()
            editor.putString("notification1", "version1")
            editor.commit()
        }

        val sharedP= getSharedPreferences("notifiday", Context.MODE_PRIVATE)
        val e = sharedP.edit()
        // Storing 5 makes the check in onCreate give 0 from now on, which keeps this method from
        // running again.
        e.putInt("day", 5)
        e.commit()
        // The alarm is set to repeat every three days starting at intendedTime, using wall-clock
        // RTC time.
        e.apply()

        // RTC alarms do not wake the device and fire at the next wake.
        alarmManager.setRepeating(
            AlarmManager.RTC, intendedTime,
            3 * AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // For 2002 the presenter is marked validated before the result is looked at; any
            // result other than OK then closes the activity.
            2002 -> {
                viewModel.markValidated()

                if (resultCode != Activity.RESULT_OK)
                    finish()
            }
            2003 -> {
                // For 2003 only an OK result marks the presenter validated; any other result
                // closes the activity.
                if (resultCode == Activity.RESULT_OK)
                    viewModel.markValidated()
                else
                    finish()
            }
        }
    }

    /**
     * Each listener is given this activity and acts through it, for example through the public
     * actions and the companion accessors below.
     */
    private fun setButtonsClick() {
        binding.btnHome.setOnClickListener(AppsClickListener(this))
        binding.btnRate.setOnClickListener(BuyProductDrawerClickListener(this))
        binding.btnBlockads.setOnClickListener(BuyProductClickListener(this))
        binding.btnVault.setOnClickListener(VaultClickListener(this))
        binding.btnCallBlocker.setOnClickListener(CallBlockerClickListener(this))
        binding.btnSupport.setOnClickListener(ThemeClickListener(this))
        binding.btnTheme.setOnClickListener(BackgroundsClickListener(this))
        binding.btnRemoveads.setOnClickListener(ToolsMenuClickListener(this))
        binding.imageViewMenu.setOnClickListener(DrawerOpenClickListener(this))
    }

    /**
     * Returns null if onCreate has not yet built the processor.
     */
    fun getBillingProcessorInstance(): BillingProcessor? {
        return billingProcessor
    }

    /** Main action 1: the add-to-blacklist dialog. */
    fun showAddToBlacklistDialog() {
        // Typed so Kotlin reads the Java static field Companion, not the nested class of that name.
        val dialogs: AddToBlacklistDialog.Companion = AddToBlacklistDialog.Companion
        // An empty tag is passed, so this dialog cannot be found by tag later.
        dialogs.newInstance().show(supportFragmentManager, "")
    }

    /** Main action 2: the browser over the main screen; back closes it. */
    fun openBrowser() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BrowserFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /** Main action 3: the settings tab. */
    fun openSettings() {
        // Page index 1 of MainPagerAdapter is the settings tab.
        binding.viewPager.currentItem = 1
    }

    /** Main action 4: the dialog that explains the needed permissions. */
    fun showPermissionDialog() {
        LockDialogFragment.newInstance().show(supportFragmentManager, "")
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: MainActivity) = activity.binding

        @JvmStatic
        fun getViewModel(activity: MainActivity) = activity.viewModel

        @JvmStatic
        fun setPurchaseFlag(activity: MainActivity, flag: Boolean) {
            // The flag is stored here and is not read anywhere in this class.
            activity.purchaseFlag = flag
        }
    }
}
