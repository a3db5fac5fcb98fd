/*
 * Shows a document or page in a Tencent X5 WebView, opened through the route path with its URL
 * passed as the "extra_file_url" intent extra. initView reads the URL, configures the WebView,
 * installs both clients and then loads the page. ChromeClient replaces the page's JavaScript
 * alert, confirm, prompt and before-unload dialogs with native dialogs. It also bridges HTML file
 * inputs: onShowFileChooser stores the page's callback on the activity and opens the system
 * chooser, and onActivityResult sends the picked URIs back. The back key walks the page history
 * before it closes the screen.
 */
package com.draravo.principal.channel_normal.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.principal.channel_normal.R
import com.draravo.principal.channel_normal.databinding.TbsActivityWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/channel/file_preview_activity")
class TbsWebViewActivity : BaseCompatActivity<TbsActivityWebviewBinding>() {
    /**
     * Keeps its default when the intent has no "extra_file_url" extra, and that value is what
     * loadUrl then receives.
     */
    private var fileUrl: String = ""
    /**
     * Tags the chooser launch so that onActivityResult can ignore results from any other activity
     * this screen starts.
     */
    private val requestCode = 100
    /**
     * Holds the pending reply for a page's file input between onShowFileChooser and
     * onActivityResult, and holds at most one reply at a time.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setBackOnClickListener {
            finish()
        }
        intent?.getStringExtra("extra_file_url")?.let {
            fileUrl = it
        }
        // JavaScript, DOM storage and the database must be on for script-driven pages, and wide
        // viewport plus overview mode fit wide documents to the screen width.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            databaseEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            setBuiltInZoomControls(true)
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadsImagesAutomatically = true
            setMixedContentMode(0)
            loadWithOverviewMode = true
        }
        // Both clients are set before loadUrl so that the first page's title and dialog callbacks
        // already reach them.
        setWebViewClient()
        setWebChromeClient()
        binding.webView.loadUrl(fileUrl)
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): TbsActivityWebviewBinding {
        return TbsActivityWebviewBinding.inflate(layoutInflater)
    }

    private fun setWebChromeClient() {
        val activity = this
        val context = this
        // The activity is passed both as the dialog Context and as the owner whose private
        // file-chooser helpers the nested class calls.
        binding.webView.webChromeClient = ChromeClient(context, activity)
    }

    private fun setWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The title bar follows the title of whatever page last finished loading,
                // including pages reached by links.
                binding.titleBar.setTitle(view?.title)
            }
        }
    }

    private fun openFileChooser(isMulti: Boolean) {
        var intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setType("*/*")
        if (isMulti) {
            Log.e("E-PORTS_TAG", "putExtra")
            // Multiple selection is requested only when the page's input asked for it.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        val chooser: Intent = Intent.createChooser(intent, "FileChooser")
        this.startActivityForResult(chooser, this.requestCode)
    }

    private fun setFilePathCallback(callback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, or arriving when no page is waiting, are dropped.
        if (requestCode != this.requestCode) return
        val callback = filePathCallback ?: return
        // The field is cleared before delivery so that each callback is answered exactly once.
        filePathCallback = null
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            // A multi-select result arrives as clipData, so three picked files give an array of
            // three URIs; a single pick comes through data.data instead.
            results = if (clipData != null) {
                Array(clipData.itemCount) { clipData.getItemAt(it).uri }
            } else {
                data.data?.let { arrayOf(it) }
            }
        }
        // A cancelled pick or empty result passes null, which still resolves the page's pending
        // file input.
        callback.onReceiveValue(results)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webView?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the page history first and closes the screen only when there is
            // no earlier page; the key is consumed either way.
            if (binding.webView != null && binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each dialog below is non-cancelable, so the page's JsResult is settled only through one of
     * its buttons.
     */
    class ChromeClient(private val context: Context, private val activity: TbsWebViewActivity) : WebChromeClient() {

        override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
            AlertDialog.Builder(context)
                .setTitle("JS弹窗Override").setMessage(message)
                .setPositiveButton("OK") { _, _ -> result.confirm() }
                .setCancelable(false).show()
            // Returning true tells the WebView that the alert is handled here and that result will
            // be answered.
            return true
        }

        override fun onJsBeforeUnload(
            webView: WebView, url: String,
            message: String, result: JsResult
        ): Boolean {
            AlertDialog.Builder(context)
                .setTitle("页面即将跳转").setMessage(message)
                .setPositiveButton("OK") { dialog, which -> result.confirm() }
                .setNegativeButton(
                    "Cancel"
                ) { _, _ -> result.cancel() }.setCancelable(false).show()
            // OK lets the navigation go ahead and Cancel keeps the user on the page.
            return true
        }

        override fun onJsConfirm(
            webView: WebView, url: String,
            message: String, result: JsResult
        ): Boolean {
            AlertDialog.Builder(context)
                .setTitle("JS弹窗Override").setMessage(message)
                .setPositiveButton("OK"
                ) { dialog, which -> result.confirm() }.setNegativeButton(
                    "Cancel"
                ) { _, _ -> result.cancel() }.setCancelable(false).show()
            return true
        }

        /**
         * The callback is never invoked, so the page gets no geolocation grant from this client.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            geolocationPermissionsCallback: GeolocationPermissionsCallback
        ) {
            // 不处理定位权限请求
        }

        override fun onJsPrompt(
            webView: WebView, url: String,
            message: String, defaultValue: String, result: JsPromptResult
        ): Boolean {
            val et = EditText(context)
            // The combined input type masks the characters the user types.
            et.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            AlertDialog.Builder(context)
                .setTitle("JS弹窗Override")
                .setMessage(message).setView(et)
                .setPositiveButton("OK") { _, _ ->
                    result.confirm(et.text.toString())
                }.setCancelable(false).show()
            return true
        }


        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val sb = StringBuilder()
            sb.append("onProgressChanged, newProgress:").append(newProgress).append(", view:").append(view)
        }


        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            val sb = StringBuilder()
            sb.append("openFileChooser: ").append(fileChooserParams.mode)
            activity.setFilePathCallback(filePathCallback)
            // The chooser allows several files only for MODE_OPEN_MULTIPLE, and every other mode
            // gets a single pick.
            val isFileExt : Boolean = fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            activity.openFileChooser(isFileExt)
            // Returning true promises the WebView that filePathCallback will be called later,
            // which onActivityResult does.
            return true
        }

    }
}
