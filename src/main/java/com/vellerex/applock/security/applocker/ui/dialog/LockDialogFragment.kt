/*
 * Shows a dialog inflated from its own layout, whose only wired control sends the user to
 * PermissionsActivity.
 */
package com.vellerex.applock.security.applocker.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.ui.permissions.PermissionsActivity

/** Says that locking apps needs the permissions; its button opens the permissions screen. */
class LockDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_lock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.buttonLockDialogGrant).setOnClickListener {
            // The activity is started first, while the fragment is still attached and
            // requireContext cannot throw; dismiss then removes the dialog.
            startActivity(Intent(requireContext(), PermissionsActivity::class.java))
            dismiss()
        }
    }

    companion object {
        fun newInstance() = LockDialogFragment()
    }
}
