package app.util

import android.text.TextUtils
import app.chat2.EnvConfig

/**
 * 将相对路径补全为完整 H5 地址的解析器
 */
object UrlResolver {

    /**
     * 相对路径拼接 H5 基础地址；以 http 或 file:// 开头的地址原样返回
     */
    fun resolveFullUrl(url: String?): String? {
        var link = url
        // The "http" prefix check also matches https.
        if (!TextUtils.isEmpty(link) && !link!!.startsWith("http") &&
            !link.startsWith("file://")
        ) {
            val baseUrl = EnvConfig.instance.h5Url
            if (link.startsWith("/")) {
                // Only one leading slash is removed. For example, "/a/b" becomes baseUrl + "a/b",
                // while "//a" keeps one slash.
                link = link.replaceFirst("/", "")
            }
            return baseUrl + link
        }
        return link
    }
}
