/*
 * Builds the browser screen: the WebView keeps navigation inside itself, BrowserPresenter takes
 * the button clicks and hands bookmarks to the view model, and the address bar loads what is typed
 * when the user presses Go or enter.
 */
package com.vellerex.applock.security.applocker.ui.browser

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.webkit.WebViewClient
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.BrowserBinding
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment
import com.vellerex.applock.security.applocker.util.binding.viewBinding

/** The private browser: an address bar, navigation buttons, a bookmark control and a WebView. */
class BrowserFragment : BaseViewModelFragment<BrowserViewModel>() {

    private val binding: BrowserBinding by viewBinding(R.layout.fragment_browser)

    override fun getViewModelClass() = BrowserViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pages and their links open in this WebView, not in another app.
        binding.webView.webViewClient = WebViewClient()
        binding.setBrowserPresenter(BrowserPresenter(binding.webView, viewModel))

        // Returning true consumes the event, so the Go action and both halves of a hardware enter
        // stop here instead of reaching other handlers; only one of them starts a load.
        binding.addressBar.setOnEditorActionListener { _, actionId, event ->
            val enterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER
            // A hardware enter reports both its down and up events here: load once.
            if (actionId == EditorInfo.IME_ACTION_GO || enterKey && event?.action == KeyEvent.ACTION_DOWN) {
                loadTypedUrl()
            }
            actionId == EditorInfo.IME_ACTION_GO || enterKey
        }
        return binding.root
    }

    /** Loads the address bar's text, as an http address when it names no known scheme. */
    private fun loadTypedUrl() {
        val typed = binding.addressBar.text.toString().trim()
        if (typed.isEmpty()) return
        binding.webView.loadUrl(if (URLUtil.isValidUrl(typed)) typed else "http://$typed")
    }

    companion object {

        @JvmStatic
        fun newInstance() = BrowserFragment()
    }
}
