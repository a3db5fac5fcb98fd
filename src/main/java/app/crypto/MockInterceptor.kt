/*
 * In debug mode, reroutes requests whose encoded path appears in DravoNia's mock path list to a
 * fixed mock host. A configured mock project wins, giving "/mock/<project>" in front of the full
 * original path. Otherwise the leading path segment picks a fixed mock prefix. Unmatched requests
 * proceed unchanged.
 */
package app.crypto

import android.text.TextUtils
import app.dravonia.DravoNia
import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        // 检查调试开关
        if (!DravoNia.instance.debugEnabled) {
            return chain.proceed(request)
        }
        
        val originalUrl = request.url.encodedPath ?: ""

        // The check uses the encoded path only, without query, so requests that differ only in
        // query parameters are treated alike.
        if (!DravoNia.instance.getMockPath().contains(originalUrl)) {
            return chain.proceed(request)
        }

        val httpUrl = request.url;
        var encodedPath: String? = null;
        var oriPath = originalUrl
        if (!TextUtils.isEmpty(DravoNia.instance.getMockProject())) {
            encodedPath = "/mock/" + DravoNia.instance.getMockProject()
        } else {
            // Paths starting with /c/ keep their whole path. The three agg-* prefixes are swapped
            // for "/", so /agg-app/x/y becomes /mock/39/x/y.
            if (oriPath.startsWith("/c/")) {
                encodedPath = "/mock/46"
            } else if (oriPath.startsWith("/agg-app/")) {
                encodedPath = "/mock/39"
                oriPath = oriPath.replaceFirst("/agg-app/", "/")
            } else if (oriPath.startsWith("/agg-web/")) {
                encodedPath = "/mock/25"
                oriPath = oriPath.replaceFirst("/agg-web/", "/")
            } else if (oriPath.startsWith("/agg-site/")) {
                encodedPath = "/mock/32"
                oriPath = oriPath.replaceFirst("/agg-site/", "/")
            }
        }
        
        // A listed path with none of these prefixes, and no mock project set, goes to the real
        // server.
        if (encodedPath == null) {
            return chain.proceed(request)
        }

        // Only the host and path change. Scheme, port and query from the original URL carry over.
        val newUrl = httpUrl.newBuilder()
            .host("yapi-dev.company.example")
            .encodedPath(encodedPath + oriPath)
            .build()
        val newRequest = request.newBuilder()
            .method(request.method, request.body)
            .url(newUrl)
            .build();
        
        val response = chain.proceed(newRequest)
        
        return response;
    }

    companion object {
    }
}
