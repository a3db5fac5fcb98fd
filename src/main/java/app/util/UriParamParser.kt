package app.util

import android.net.Uri

/**
 * Reads the parts of an app link (draravo://host?key=value) through DeepLinkParser.
 */
object UriParamParser {

    /** The link's host: the link without its scheme and query. */
    fun getHost(link: String?): String? = DeepLinkParser.cleanUrl(link)

    fun getQueryParam(uri: Uri?, key: String): String? = DeepLinkParser.getUriQueryParam(uri, key)
}
