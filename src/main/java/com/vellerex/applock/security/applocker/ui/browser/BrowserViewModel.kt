/*
 * Starts each bookmark save as its own coroutine on a scope that belongs to this view model.
 */
package com.vellerex.applock.security.applocker.ui.browser

import androidx.lifecycle.ViewModel
import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Saves bookmarks of the browser screen; a save still running outlives a closed browser. */
class BrowserViewModel(val bookmarkDao: BookmarkDao) : ViewModel() {

    /**
     * SupervisorJob keeps one failing save from cancelling the scope, so later saves still run;
     * the IO dispatcher suits the blocking database work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Reads the page's metadata, then saves the bookmark through SaveBookmarkTask. */
    fun addBookmark(url: String) {
        scope.launch { AddBookmarkCoroutine(this@BrowserViewModel, url).invoke() }
    }
}
