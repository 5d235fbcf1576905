/*
 * Wraps one blocking insert through the view model's bookmarkDao as a plain function object, so a
 * caller can run it on whatever thread it picks.
 */
package com.vellerex.applock.security.applocker.ui.browser

import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkEntity

/** Inserts one bookmark; blocking, so it runs off the main thread. */
class SaveBookmarkTask(private val viewModel: BrowserViewModel,
                       private val bookmarksEntity: BookmarkEntity) : () -> Unit {

    override fun invoke() {
        viewModel.bookmarkDao.insert(bookmarksEntity)
    }
}
