/*
 * Fetches page metadata for a URL, suspending until it arrives, then builds a bookmark from it and
 * passes a save task for the view model to the Rx executor.
 */
package com.vellerex.applock.security.applocker.ui.browser

import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkEntity
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils
import linkpreview.LinkMetadataFetcher

class AddBookmarkCoroutine(private val viewModel: BrowserViewModel,
                           private val url: String) {

    suspend fun invoke() {
        val deferred = LinkMetadataFetcher.fetch(url)
        val result = deferred.await()

        // A null result or null field becomes an empty string, so the bookmark still saves with
        // only the URL.
        val bookmarksEntity = BookmarkEntity(url, result?.title ?: "", result?.description ?: "",
                        result?.image ?: "", result?.siteName ?: "", result?.icon ?: "")

        RxDisposableUtils.execute(SaveBookmarkTask(viewModel, bookmarksEntity))
    }
}
