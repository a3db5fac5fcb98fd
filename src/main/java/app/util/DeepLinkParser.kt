/*
 * Extracts parts of deep-link URLs. cleanUrl strips the scheme and query, getUriQueryParam reads a
 * decoded parameter from a Uri, and getQueryValue reads a raw, undecoded parameter from a plain
 * string.
 */
package app.util

import android.net.Uri

import com.blankj.utilcode.util.LogUtils

object DeepLinkParser {
    fun cleanUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        // replace removes every occurrence of the prefix, not only a leading one.
        var cleaned = url.replace("draravo://", "")
        if (cleaned.contains("?")) {
            // Everything from the first '?' on is dropped, including any fragment.
            cleaned = cleaned.substring(0, cleaned.indexOf("?"))
        }
        return cleaned
    }

    fun getUriQueryParam(uri: Uri?, key: String): String? {
        if (uri != null) {
            try {
                val encodedQuery = uri.encodedQuery
                // The query is split while still encoded, then each key and value is decoded,
                // so an encoded '&' or '=' in a value stays part of it.
                if (encodedQuery != null) {
                    for (pair in encodedQuery.split("&")) {
                        // The first matching key wins. A pair without '=' is skipped.
                        val eq = pair.indexOf("=")
                        if (eq >= 0 && key == Uri.decode(pair.substring(0, eq))) {
                            return Uri.decode(pair.substring(eq + 1, pair.length))
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return null
    }

    fun getQueryValue(url: String?, key: String): String? {
        if (url != null) {
            try {
                // Parsing starts after the first '?' and does no decoding. A '#fragment' stays in
                // the last value.
                if (url.length > 0 && url.contains("?")) {
                    val substring = url.substring(url.indexOf("?") + 1, url.length)
                    for (pair in substring.split("&")) {
                        if (pair.indexOf("=") >= 0 && key == pair.substring(0, pair.indexOf("="))) {
                            // key.length + 1 equals the index after '=' because the key matched
                            // the text before it. Exceptions are logged and null is returned.
                            return pair.substring(key.length + 1, pair.length)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return null
    }
}
