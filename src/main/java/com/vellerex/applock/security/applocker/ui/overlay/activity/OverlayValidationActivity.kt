/*
 * An unlock screen for one package. It shows that package's icon when it resolves, sends each
 * drawn pattern to checkPattern, and reacts to the resulting state. A wrong draw can also trigger
 * an intruder photo through a second view model made by the same factory.
 */
package com.vellerex.applock.security.applocker.ui.overlay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AbstractLockScreenBinding
import com.vellerex.applock.security.applocker.ui.BaseActivity
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel

/**
 * Unlocks a package with the stored pattern: the right one closes the screen with RESULT_OK; a
 * wrong one shows the wrong-pattern title, stays, and takes an intruder photo when that is on.
 * Back leaves with RESULT_CANCELED.
 */
class OverlayValidationActivity : BaseActivity<LockScreenViewModel>() {

    private lateinit var binding: AbstractLockScreenBinding

    override fun getViewModelClass() = LockScreenViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen)
        // Without the extra, or when the package is unknown, the lock screen shows the app logo.
        intent.getStringExtra(EXTRA_PACKAGE_NAME)?.let { showAppIcon(it) }
        viewModel.getBackground()?.let { binding.lockLayout.setBackgroundResource(it.drawableRes) }
        // Binding after showAppIcon means getLogoVisibility already sees avatarShown when the view
        // first renders.
        binding.setViewModel(viewModel)
        // Every completed draw starts a fresh read of the stored pattern through checkPattern.
        binding.patternLockView.setOnPatternListener { viewModel.checkPattern(it) }
        viewModel.state.observe(this) { state ->
            when (state) {
                LockScreenViewModel.State.WRONG -> {
                    // LiveData dispatches even when WRONG is set twice in a row, so each wrong
                    // draw gets its own feedback and photo.
                    binding.patternLockView.showWrong()
                    if (viewModel.isCatchIntrudersEnabled())
                        // ViewModelProvider returns the same capture view model for this activity
                        // on every wrong draw.
                        ViewModelProvider(this, viewModelFactory).get(IntruderCaptureViewModel::class.java).takePhoto()
                }
                LockScreenViewModel.State.DONE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> Unit
            }
            // Recomputes the title after each state change, since getTitle is not observable.
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }

    private fun showAppIcon(lockedPackage: String) {
        try {
            // getApplicationIcon throws NameNotFoundException for a package that is not installed;
            // only then is the avatar skipped.
            binding.avatarLock.setImageDrawable(packageManager.getApplicationIcon(lockedPackage))
            binding.avatarLock.visibility = View.VISIBLE
            // This is set only after the icon is shown, so the logo hides only when an icon
            // replaces it.
            viewModel.avatarShown = true
        } catch (e: PackageManager.NameNotFoundException) {
            // Unknown package: the app logo shows instead.
        }
    }

    companion object {
        private const val EXTRA_PACKAGE_NAME = "package_name"

        /**
         * The package name only chooses the icon; every package is checked against the same stored
         * pattern.
         */
        fun newIntent(context: Context, packageName: String): Intent =
            Intent(context, OverlayValidationActivity::class.java).putExtra(EXTRA_PACKAGE_NAME, packageName)
    }
}
