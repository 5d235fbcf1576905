/*
 * A pattern creation screen driven by LockScreenViewModel. Every finished draw goes to
 * createPattern, and the state LiveData decides what the pattern view shows. The layout binds the
 * view model directly, so after each state change the whole binding is invalidated to recompute
 * the title and logo visibility.
 */
package com.vellerex.applock.security.applocker.ui.newpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.AbstractLockScreenBinding
import com.vellerex.applock.security.applocker.ui.BaseActivity
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel

/**
 * Asks for a new pattern twice; when both draws are the same it is stored and the screen closes
 * with RESULT_OK. Back leaves with RESULT_CANCELED.
 */
class CreateNewPatternActivity : BaseActivity<LockScreenViewModel>() {

    private lateinit var binding: AbstractLockScreenBinding

    override fun getViewModelClass() = LockScreenViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen)
        // The background is applied once at creation; with none chosen, the layout's own
        // background stays.
        viewModel.getBackground()?.let { binding.lockLayout.setBackgroundResource(it.drawableRes) }
        binding.setViewModel(viewModel)
        // The view model, not this screen, keeps track of whether this is the first draw or the
        // confirmation.
        binding.patternLockView.setOnPatternListener { viewModel.createPattern(it) }
        viewModel.state.observe(this) { state ->
            when (state) {
                // CONFIRM clears the first draw so the second starts on an empty grid. DRAW, the
                // starting state, falls to the else branch and needs nothing.
                LockScreenViewModel.State.CONFIRM -> binding.patternLockView.clearPattern()
                // WRONG leaves the mismatched draw marked as wrong. By now the view model has
                // already forgotten the first draw, so the next draw starts over.
                LockScreenViewModel.State.WRONG -> binding.patternLockView.showWrong()
                LockScreenViewModel.State.DONE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> Unit
            }
            // getTitle is a plain function rather than an observable field, so invalidateAll is
            // needed to run it again, and executePendingBindings applies the result immediately.
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        /** [type] names the kind of lock to create; "TYPE_PATTERN" is the only one. */
        fun newIntent(context: Context, type: String): Intent =
            Intent(context, CreateNewPatternActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}
