/*
 * Turns the browser's button clicks into WebView navigation, and passes the page address to the
 * view model when a bookmark is asked for.
 */
package com.vellerex.applock.security.applocker.ui.browser

import android.webkit.WebView

/** Click handlers of the browser screen's controls, wired by BrowserBindingImpl. */
class BrowserPresenter(private val webView: WebView,
                       private val viewModel: BrowserViewModel) {

    /**
     * Back and forward are checked first, so at either end of the history a click does nothing.
     */
    fun onBackClick() {
        if (webView.canGoBack()) webView.goBack()
    }

    fun onForwardClick() {
        if (webView.canGoForward()) webView.goForward()
    }

    fun onRefreshClick() {
        webView.reload()
    }

    fun onHomeClick() {
        webView.loadUrl(HOME_URL)
    }

    /** Bookmarks the page shown now; does nothing before a page is loaded or on the home page. */
    fun onBookmarkClick() {
        webView.url?.takeIf { it != HOME_URL }?.let { viewModel.addBookmark(it) }
    }

    companion object {
        const val HOME_URL = "about:blank"
    }
}
