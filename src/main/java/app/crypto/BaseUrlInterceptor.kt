/*
 * Redirects every request to the gateway set in EnvConfig, taking scheme, host and port from
 * gatewayUrl and keeping the original path, query and fragment.
 */
package app.crypto

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import app.chat2.EnvConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        // If gatewayUrl does not parse as an HTTP or HTTPS URL, the request goes out untouched.
        val newUrl = EnvConfig.instance.gatewayUrl.toHttpUrlOrNull()
            ?: return chain.proceed(request)

        val newFullUrl = oldUrl.newBuilder()
            .scheme(newUrl.scheme)
            .host(newUrl.host)
            .port(newUrl.port)
            .build()

        val newRequest = request.newBuilder()
            .url(newFullUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
