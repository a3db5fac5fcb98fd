/*
 * Routes navigation in the app's web view by intercepting every link load. URLs on the H5 site's
 * scheme, host and port, and bundled asset files, are loaded in the same view. Any other URL is
 * handed to an external app through ACTION_VIEW. The request-based and string-based
 * shouldOverrideUrlLoading both go through leavesForBrowser, so either entry point applies the
 * same rule. A page with an SSL error is refused by cancelling its handler; the remaining
 * callbacks only defer to the base class.
 */
package com.draravo.principal.channel_normal.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.chat2.EnvConfig
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class NavigationWebViewClient : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }




    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: com.tencent.smtt.export.external.interfaces.WebResourceRequest?,
        error: com.tencent.smtt.export.external.interfaces.WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: com.tencent.smtt.export.external.interfaces.WebResourceRequest?,
        errorResponse: com.tencent.smtt.export.external.interfaces.WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: com.tencent.smtt.export.external.interfaces.SslErrorHandler?,
        error: com.tencent.smtt.export.external.interfaces.SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        // Cancelling stops loading a page whose certificate check failed instead of proceeding
        // with it.
        handler?.cancel()
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (leavesForBrowser(view, request?.url?.toString())) return true
        // Returning true after loading the URL here keeps the decision in this client; a null URL
        // loads an empty string.
        view?.loadUrl(request?.url?.toString() ?: "")
        return true
    }


    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        url: String?
    ): Boolean {
        if (leavesForBrowser(webView, url)) return true
        webView?.loadUrl(url ?: "")
        return true
    }

    /**
     * Only the app's own pages (its H5 site and bundled assets) stay in this view with its
     * NativeJsBridge; a link or redirect to any other site opens in the system's browser instead.
     */
    private fun leavesForBrowser(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty() || url.startsWith("file:///android_asset/")) return false
        val own = Uri.parse(EnvConfig.instance.h5Url)
        val uri = Uri.parse(url)
        // The port must match too: if the H5 URL has no explicit port, both sides report -1, so
        // the same host reached on an explicit port 8443 goes to the browser.
        if (uri.scheme == own.scheme && uri.host == own.host && uri.port == own.port) return false
        try {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app takes the link: it stays unopened rather than loading here.
        }
        // True tells the caller not to load the URL in this view, whether or not any activity
        // accepted it.
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)

    }

}
