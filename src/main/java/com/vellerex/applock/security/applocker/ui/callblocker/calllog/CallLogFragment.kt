/*
 * Shows the call-log tab: the binding's recycler view gets the adapter, and each list observed
 * from the view model both fills the adapter and sets the binding's empty-view state. Tapping a
 * row opens the add-to-blacklist dialog, prefilled from that call.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry
import com.vellerex.applock.security.applocker.databinding.CallLogsBinding
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerActivity
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerViewModel
import com.vellerex.applock.security.applocker.util.binding.viewBinding

/** The call-log tab: blocked calls, newest first; a row opens the add-to-blacklist dialog. */
class CallLogFragment : BaseViewModelFragment<CallBlockerViewModel>() {

    private val binding: CallLogsBinding by viewBinding(R.layout.fragment_call_logs)
    private val adapter = CallLogAdapter { showAddToBlacklist(it) }

    override fun getViewModelClass() = CallBlockerViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCallLogs().observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
            // An empty list shows the empty view and a non-empty one hides it: zero entries gives
            // CallBlockerItem(true), which yields View.VISIBLE.
            binding.setCallBlockerItem(CallBlockerItem(it.isEmpty()))
        })
    }

    /** Opens the add-to-blacklist dialog with the call's name and number filled in. */
    private fun showAddToBlacklist(entry: CallLogEntry) {
        // Typed as a value, Companion is the Java static field, not the nested class of that name.
        val dialogs: AddToBlacklistDialog.Companion = AddToBlacklistDialog.Companion
        val dialog = dialogs.newInstance()
        // The arguments are attached before show, so they are in place when the dialog is created;
        // the keys "name" and "number" must be the ones the dialog reads.
        dialog.arguments = Bundle().apply {
            putString("name", entry.name)
            putString("number", entry.number)
        }
        // parentFragmentManager is the manager that holds this tab, and the tag matches the one
        // CallBlockerActivity uses for the same dialog.
        dialog.show(parentFragmentManager, CallBlockerActivity.DIALOG_TAG)
    }
}
