/*
 * Suppresses the native dialogs that JavaScript can raise in the web view and answers each one in
 * code. Alerts and before-unload prompts are confirmed, so pages leave without asking. Confirm and
 * prompt dialogs are cancelled, so the script receives false or null. Every handler returns true,
 * telling the web view the dialog was handled.
 */
package com.draravo.principal.channel_normal.fragment

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class SilentChromeClient : WebChromeClient() {
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        // 不显示原生对话框
        result?.confirm()
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        // 不显示原生确认框
        result?.cancel()
        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: com.tencent.smtt.export.external.interfaces.JsPromptResult?
    ): Boolean {
        // 不显示原生输入框
        result?.cancel()
        return true
    }

    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        // 不显示原生页面离开确认框
        result?.confirm()
        return true
    }
}
