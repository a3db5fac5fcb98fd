package com.draravo.web.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView with a two-way bridge to the page's JavaScript.
 * The app calls the page with callHandler: it runs `window[method](params, callbackId)`, and the
 * page answers through the registered interface's `response(data, callbackId)`.
 * The page calls the app through the interface's own methods; a request that carries a
 * callbackId is answered with sendResponse, which runs `window.onNativeResponse(callbackId, data)`.
 */
@SuppressLint("SetJavaScriptEnabled")
open class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * Callbacks waiting for the page's answer, by callbackId. Each is called once.
     */
    val callbacks: MutableMap<String, (String) -> Unit> = HashMap()

    private var uniqueId = 0L

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun callHandler(method: String, params: String?, callback: (String) -> Unit) {
        val callbackId = "native_cb_${++uniqueId}"
        callbacks[callbackId] = callback
        evaluateJavascript(
            "window.$method && window.$method(${JSONObject.quote(params ?: "")}, ${JSONObject.quote(callbackId)})",
            null
        )
    }

    fun sendResponse(data: String?, callbackId: String) {
        evaluateJavascript(
            "window.onNativeResponse && window.onNativeResponse(${JSONObject.quote(callbackId)}, ${JSONObject.quote(data ?: "")})",
            null
        )
    }

    /**
     * The object the page sees; subclasses add the app's methods.
     */
    abstract class BaseJavascriptInterface(private val callbacks: MutableMap<String, (String) -> Unit>) {

        @JavascriptInterface
        fun response(data: String?, callbackId: String) {
            // JavaScript calls arrive on a binder thread; the callback runs on the main thread.
            Handler(Looper.getMainLooper()).post { callbacks.remove(callbackId)?.invoke(data ?: "") }
        }

        @JavascriptInterface
        abstract fun send(data: String?): String
    }
}
