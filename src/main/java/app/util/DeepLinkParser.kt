package app.util

import android.net.Uri

import com.blankj.utilcode.util.LogUtils

object DeepLinkParser {
    fun cleanUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        // This removes every occurrence of the scheme prefix, then drops the query.
        var url2 = url.replace("draravo://", "")
        if (url2.contains("?")) {
            url2 = url2.substring(0, url2.indexOf("?"))
        }
        return url2
    }

    fun getUriQueryParam(uri: Uri?, key: String): String? {
        if (uri != null) {
            try {
                val encodedQuery = uri.encodedQuery
                // The query is split while still encoded, then each key and value is decoded,
                // so an encoded '&' or '=' in a value stays part of it.
                val decode = encodedQuery
                if (decode != null) {
                    for (str2 in decode.split("&")) {
                        // The first matching key wins. A pair without '=' is skipped.
                        val eq = str2.indexOf("=")
                        if (eq >= 0 && key == Uri.decode(str2.substring(0, eq))) {
                            return Uri.decode(str2.substring(eq + 1, str2.length))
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
                if (url.length > 0 && url.contains("?")) {
                    // Values come back raw, without decoding.
                    val substring = url.substring(url.indexOf("?") + 1, url.length)
                    for (str2 in substring.split("&")) {
                        if (str2.indexOf("=") >= 0 && key == str2.substring(0, str2.indexOf("="))) {
                            return str2.substring(key.length + 1, str2.length)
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
