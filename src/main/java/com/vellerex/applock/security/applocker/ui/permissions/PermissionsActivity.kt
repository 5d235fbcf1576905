/*
 * A permission gate screen. Its switches mirror the two grants from PermissionHelper, and tapping
 * one opens system settings rather than granting anything. onResume reads the real state again
 * when the user comes back, so a switch ends up on only after the grant has actually happened.
 */
package com.vellerex.applock.security.applocker.ui.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AbstractPermissionSwitchesBinding

/**
 * Shows whether usage access and drawing over apps are granted; a switch opens its settings
 * screen, and Next closes this screen once both are granted.
 */
class PermissionsActivity : AppCompatActivity() {

    private lateinit var binding: AbstractPermissionSwitchesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)
        // The overlay settings screen exists from Android 6 on; earlier it is granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            binding.cardViewOverlay.visibility = View.GONE

        // A tap flips the switch at once, but onResume sets it back to the real grant when the
        // user returns.
        binding.switchUsageAccess.setOnClickListener {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
        binding.switchOverlay.setOnClickListener {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
        binding.buttonNext.setOnClickListener {
            // Next does nothing until both grants are present; with usage access alone, for
            // example, the screen stays open.
            if (PermissionHelper.isGranted(this))
                finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate and after every return from settings, so a switch never keeps a
        // state that only reflects the tap.
        binding.switchUsageAccess.isChecked = PermissionHelper.isUsageAccessGranted(this)
        binding.switchOverlay.isChecked = PermissionHelper.isOverlayGranted(this)
    }
}
