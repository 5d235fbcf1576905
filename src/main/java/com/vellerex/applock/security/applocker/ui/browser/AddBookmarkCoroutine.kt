package com.vellerex.applock.security.applocker.ui.browser

import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkEntity
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils

class AddBookmarkCoroutine(private val viewModel: BrowserViewModel,
                           private val url: String) {

    /**
     * Suspends until the lookup for url finishes. A null result still saves a bookmark, with an
     * empty string in every field except url.
     */
    suspend fun invoke() {
        val deferred = d.e.a.a_2.a(url)
        val result = deferred.await()

        val bookmarksEntity = BookmarkEntity(url, result?.e() ?: "", result?.c() ?: "",
                        result?.g() ?: "", result?.a() ?: "", result?.d() ?: "")

        RxDisposableUtils.execute(SaveBookmarkTask(viewModel, bookmarksEntity))
    }
}
