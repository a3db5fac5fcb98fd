package com.draravo.principal.channel_normal.fragment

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
        handler?.cancel()
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        view?.loadUrl(request?.url?.toString() ?: "")
        return true
    }


    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        url: String?
    ): Boolean {
        webView?.loadUrl(url ?: "")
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
