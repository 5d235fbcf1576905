/*
 * Stand-in for the link-preview library the bookmark code calls (not served here): reads a page's
 * metadata with jsoup.
 */
package linkpreview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** What a page says about itself; null where the page says nothing. Urls are absolute. */
data class LinkMetadata(
    val title: String?,
    val description: String?,
    val image: String?,
    val siteName: String?,
    val icon: String?
)

object LinkMetadataFetcher {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Downloads url on the io dispatcher; the result is null when the page cannot be read. */
    fun fetch(url: String): Deferred<LinkMetadata?> = scope.async {
        try {
            read(Jsoup.connect(url).get())
        } catch (e: Exception) {
            null
        }
    }

    private fun read(document: Document) = LinkMetadata(
        title = document.content("meta[property=og:title]") ?: document.title().ifEmpty { null },
        description = document.content("meta[property=og:description]")
            ?: document.content("meta[name=description]"),
        image = document.selectFirst("meta[property=og:image]")?.absUrl("content")?.ifEmpty { null },
        siteName = document.content("meta[property=og:site_name]"),
        icon = document.selectFirst("link[rel=icon], link[rel=shortcut icon]")?.absUrl("href")
            ?.ifEmpty { null }
    )

    private fun Document.content(query: String) = selectFirst(query)?.attr("content")?.ifEmpty { null }
}
