/*
 * Builds the settings tab from the stored preferences and the device admin state, then attaches
 * listeners that write each switch change back. The order matters: states are bound and applied
 * first and the listeners come after, and onResume reads the device admin state again, since it
 * can change while the fragment is paused.
 */
package com.vellerex.applock.security.applocker.ui.deviceadmin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.SettingsScreenBinding
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository
import com.vellerex.applock.security.applocker.ui.intruders.IntrudersActivity
import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity
import com.vellerex.applock.security.applocker.utils.deviceadmin.DeviceAdminHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The settings tab: the lock switches (stored in [userPreferencesRepository]), advanced
 * protection (device admin), changing the pattern and the intruder photos.
 */
class DeviceAdminFragment : DaggerFragment() {

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    private val logTag = DeviceAdminFragment::class.java.simpleName

    /**
     * Set in onCreateView and read again in onResume.
     */
    private lateinit var binding: SettingsScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_admin, container, false)
        val context = requireContext()
        val preferences = userPreferencesRepository
        // PinSettings gets the hardware support, and PatternSettings gets the three stored switch
        // states.
        binding.setPinSettings(PinSettings(context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)))
        binding.setPatternSettings(
            PatternSettings(preferences.isFingerprintEnabled, preferences.isStealthMode, preferences.isCatchIntrudersEnabled)
        )
        // The switches take their stored states before the listeners are attached, so binding stores nothing.
        binding.executePendingBindings()
        // Set before advancedSwitch gets its listener, so this first state reaches no
        // DeviceAdminSwitchListener.
        binding.advancedSwitch.isChecked = DeviceAdminHelper.isActive(context)

        // Each of these listeners writes straight to the preferences on every change of its
        // switch.
        binding.stealthSwitch.setOnCheckedChangeListener { _, checked -> preferences.setStealthMode(checked) }
        binding.fingerprintSwitch.setOnCheckedChangeListener { _, checked -> preferences.setFingerprintEnabled(checked) }
        binding.catchIntrudersSwitch.setOnCheckedChangeListener { _, checked ->
            preferences.setCatchIntrudersEnabled(checked)
            // The intruder photo needs the camera, a permission granted at run time.
            if (checked) requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
        }
        binding.advancedSwitch.setOnCheckedChangeListener(DeviceAdminSwitchListener(this))
        binding.changePatternLayout.setOnClickListener {
            // The context captured in onCreateView serves both launches; the pattern screen is
            // opened with the "TYPE_PATTERN" type.
            startActivity(CreateNewPatternActivity.newIntent(context, "TYPE_PATTERN"))
        }
        binding.intrudersFolderLayout.setOnClickListener {
            startActivity(Intent(context, IntrudersActivity::class.java))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back from the system's device admin screen: show what the user chose there. The listener
        // does nothing when the switch matches the admin state.
        binding.advancedSwitch.isChecked = DeviceAdminHelper.isActive(requireContext())
    }

    companion object {
        fun newInstance(): DeviceAdminFragment = DeviceAdminFragment()

        /**
         * Gives other code the fragment's simple class name to use as its log tag.
         */
        fun logTag(fragment: DeviceAdminFragment): String = fragment.logTag
    }
}
