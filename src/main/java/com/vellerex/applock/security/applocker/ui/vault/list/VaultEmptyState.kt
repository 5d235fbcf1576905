/*
 * A value holder for data binding. It picks the empty-state title and description by media type
 * and turns isEmpty into a view visibility.
 */
package com.vellerex.applock.security.applocker.ui.vault.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.vault.MediaType

/**
 * The empty state of one vault tab, shown while the tab holds no file.
 */
class VaultEmptyState(private val mediaType: MediaType, private val isEmpty: Boolean) {

    /**
     * Any media type other than TYPE_VIDEO gets the image texts, here and in getDescription.
     */
    fun getTitle(context: Context): String = context.getString(
        if (mediaType == MediaType.TYPE_VIDEO) R.string.vault_empty_videos_title else R.string.vault_empty_images_title
    )

    fun getDescription(context: Context): String = context.getString(
        if (mediaType == MediaType.TYPE_VIDEO) R.string.vault_empty_videos_description
        else R.string.vault_empty_images_description
    )

    /**
     * Both tabs share one icon, whatever the media type.
     */
    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_vault_empty)

    /**
     * GONE rather than INVISIBLE, so a tab that holds files gives the empty view no space.
     */
    fun getEmptyViewVisibility(): Int = if (isEmpty) View.VISIBLE else View.GONE
}
