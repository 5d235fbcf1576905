/*
 * Shows the blacklist tab: the recycler view gets its adapter when the view is made, and once the
 * view exists the fragment observes the view model's blacklist and pushes each new list into that
 * adapter.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.blacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerViewModel

/** The blacklist tab: every blacklisted number. */
class BlackListFragment : BaseViewModelFragment<CallBlockerViewModel>() {

    private val adapter = BlackListAdapter()

    override fun getViewModelClass() = CallBlockerViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_black_list, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerViewBlackList).adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // adapter, being a field, outlives the view and is attached again in the next
        // onCreateView.
        viewModel.getBlackList().observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
    }
}
