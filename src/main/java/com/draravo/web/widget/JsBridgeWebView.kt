package com.draravo.web.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.draravo.web.jsbridge.BridgeWebView
import com.obvinor.lib_common.base.BaseWebActivity

/**
 * The app's web view: reports loading progress, and lets a page's file input pick through the
 * hosting web activity's chooser.
 */
class JsBridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BridgeWebView(context, attrs) {

    private var webViewActivity: BaseWebActivity<*>? = null
    private var progressListener: ((Int) -> Unit)? = null

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressListener?.invoke(newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Without a web activity the page's file input gets the WebView's default (none).
                val activity = webViewActivity ?: return false
                activity.isFileChooser = true
                activity.filePathCallback = filePathCallback
                activity.showFileChooserDialog(false)
                return true
            }
        }
    }

    fun setWebViewActivity(activity: BaseWebActivity<*>?) {
        webViewActivity = activity
    }

    fun setProgressListener(listener: (Int) -> Unit) {
        progressListener = listener
    }
}
