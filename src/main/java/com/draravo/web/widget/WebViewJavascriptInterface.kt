/*
 * Exposes native actions to scripts running in a BridgeWebView. WebView invokes these methods on a
 * background thread, so most methods that touch UI post their work to MainHandler. All three host
 * references are nullable, and actions that depend on a host affect only the references that were
 * supplied. Other calls navigate by ARouter paths or broadcast MessageEvent objects on EventBus.
 * Two fields remember the last status bar requests so that repeated requests are skipped.
 */
package com.draravo.web.widget

import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.chat2.LoginServiceHelper
import app.chat2.MeMethodProvider
import app.chat2.PermissionManager
import com.alibaba.android.arouter.launcher.ARouter
import app.common.getStringById
import app.util.FileUrlChecker
import app.util.MainHandler
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.base.BaseWebFragment
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.draravo.web.R
import com.draravo.lib_common.R as CommonR
import com.draravo.web.activity.WebViewFragment
import com.draravo.web.jsbridge.BridgeWebView
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.JsonParser
import app.user.UserRole
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class WebViewJavascriptInterface(
    private val mActivity: BaseWebActivity<*>?,
    private val mCompatActivity: BaseCompatActivity<*>?,
    private val mFragment : BaseWebFragment<*>?,
    webView: BridgeWebView
) : BridgeWebView.BaseJavascriptInterface(webView.callbacks) {

    private val mWebView: BridgeWebView? = webView

    // 记录上次状态栏的状态
    private var isActivityFullScreen: Boolean? = null
    /**
     * Both fields start as null, so the first request of each kind is always applied.
     */
    private var isActivityLight: Boolean? = null

    override fun send(data: String?): String {
        return ""
    }

    /**
     * When backAll is true the hosts finish at once on the calling thread. Otherwise the main
     * thread steps back through WebView history and finishes the hosts only when there is no
     * history left.
     */
    @JavascriptInterface
    fun back(backAll: Boolean) {
        if (backAll) {
            mActivity?.finish()
            mCompatActivity?.finish()
        } else {
            MainHandler.getInstance().post {
                mWebView?.let { webView ->
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        mActivity?.finish()
                        mCompatActivity?.finish()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun invitationSave(pageUrls: String?) {
        MainHandler.getInstance().post { mActivity?.onInvitationSave(pageUrls) }
    }

    @JavascriptInterface
    fun invitationPreview(pageUrls: String?) {
        MainHandler.getInstance().post { mActivity?.onInvitationPreview(pageUrls) }
    }

    @JavascriptInterface
    fun invitationServiceRemark(data: String?, callbackId: String) {
        MainHandler.getInstance().post { mActivity?.bindCallback(data, callbackId) }
    }

    @JavascriptInterface
    fun selectFileAndUpload(hasFileChooser: String, callbackId: String) {
        // Only the exact string "true" enables the chooser; any other text, including "TRUE",
        // passes false.
        MainHandler.getInstance().post { mActivity?.openFileChooser(callbackId, if (TextUtils.equals(hasFileChooser, "true")) true else false) }
    }

    @JavascriptInterface
    fun setStatusBarTheme(isLight: Boolean) {
        val act = mActivity
        // The comparison and update run before posting, so a repeated theme value is dropped
        // without touching the UI. A dark status bar font is used when isLight is false.
        if (act != null && isActivityLight != isLight) {
            isActivityLight = isLight
            MainHandler.getInstance().post {
                act.onPageSetsStatusBar()
                ImmersionBar.with(act)
                        .statusBarColor(CommonR.color.color_TRANSPARENT)
                        .navigationBarColor(CommonR.color.white)
                        .statusBarDarkFont(!isLight)
                        .keyboardEnable(true)
                        .init()
            }
        }
    }

    @JavascriptInterface
    fun setWindowFullScreen(isFullScreen: Boolean) {
        val act = mActivity
        // Full screen turns fitsSystemWindows off, so page content extends under the system bars.
        if (act != null && isActivityFullScreen != isFullScreen) {
            isActivityFullScreen = isFullScreen
            MainHandler.getInstance().post {
                act.onPageSetsStatusBar()
                ImmersionBar.with(act).navigationBarColor(CommonR.color.white).fitsSystemWindows(!isFullScreen).keyboardEnable(true).init()
            }
        }
    }

    @JavascriptInterface
    fun setupPermission(): String {
        // Keys that are null or empty are skipped, and a null list yields {"permissions":[]}. For
        // example, the keys "a" and "b" produce {"permissions":["a","b"]}.
        val permissions = mutableListOf<String>()
        PermissionManager.loadPermissions()?.forEach {
            if (!TextUtils.isEmpty(it.permissionKey)) {
                permissions.add(it.permissionKey ?: "")
            }
        }

        return JSONObject().apply {
            put("permissions", JSONArray(GsonUtils.toJson(permissions)))
        }.toString()
    }

    @JavascriptInterface
    fun goDraravoLink(link: String?) {
        // A null link is ignored; otherwise the activity and the fragment each receive the link,
        // whichever of them exists.
        if (link != null) {
            MainHandler.getInstance().post {
                mActivity?.onDraravoLink(link)
                mFragment?.handleDraravoLink(link)
            }
        }
    }

    @JavascriptInterface
    fun openNewWindow(url: String) {
        // Opens the url in a new web activity with back interception off, and unlike the UI calls
        // above it does not post to MainHandler.
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_URL", url)
            .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
            .navigation()
    }

    @JavascriptInterface
    fun getAccountType(): String {
        // Any role not listed falls back to "consigner", the same string returned for SHIP_OWNER.
        return when (LoginServiceHelper.instance.userAccount) {
            UserRole.VOYAGE_MANAGER -> "voyagaManager"
            UserRole.SHIP_OWNER -> "consigner"
            UserRole.AGENT_IN_SIDE -> "backConsignee"
            UserRole.AGENT_OUT_SIDE -> "fieldConsignee"
            else -> "consigner"
        }
    }

    @JavascriptInterface
    fun getAccountInfo(): String {
        return MeMethodProvider.getInstance().getUserInfoJson()
    }

    @JavascriptInterface
    fun getWebPageParams(): String {
        return mActivity?.getDefaultUrl() ?: ""
    }

    @JavascriptInterface
    fun privacyConfirm() {
        // WebViewDialog.dismissDialog listens for this event and closes that dialog.
        EventBus.getDefault().post(MessageEvent("LOGIN_PRIVACY_CONFIRM"))
    }

    @JavascriptInterface
    fun checkPanelStatus(event: String?) {
        // Only a WebViewFragment host supplies this listener, so any other host or an unset
        // listener makes the call do nothing. A null event is passed on as an empty string.
        val webFragment = (mFragment as? WebViewFragment)
        webFragment?.getPanelStateListener()?.invoke(event.orEmpty())
    }

    @JavascriptInterface
    fun showPortInfo(portInfo:String?, isEuro:String?,isIncludeSea:String?){
        val webFragment = (mFragment as? WebViewFragment)
        // An isEuro of "0" goes to the port listener; any other value, including null, goes to the
        // ship listener together with isIncludeSea.
        if (TextUtils.equals(isEuro, "0") ){
            webFragment?.getPortClickListener()?.invoke(portInfo.orEmpty())
        }else{
            webFragment?.getShipClickListener()?.invoke(portInfo.orEmpty(), isIncludeSea.orEmpty())
        }
    }

    @JavascriptInterface
    fun loginInvalid() {
        // If the "/app/method" route does not resolve to an IAppMethod, nothing happens.
        MainHandler.getInstance().post {
            (ARouter.getInstance().build("/app/method").navigation() as? IAppMethod)?.logout()
        }
    }

    @JavascriptInterface
    fun getSlideData(data: String?) {
        // Null data is dropped; otherwise the data becomes the payload of
        // LOGIN_CHECK_SLIDE_SUCCESS.
        data?.let {
            EventBus.getDefault().post(MessageEvent("LOGIN_CHECK_SLIDE_SUCCESS", it))
        }
    }

    @JavascriptInterface
    fun previewFile(url: String?,fileName: String?) {
        MainHandler.getInstance().post {
            url?.let {
                if (FileUrlChecker.isRemote(it)) {
                    ARouter.getInstance().build("/channel/file_preview_activity")
                        .withString("extra_file_url", url)
                        .withString("extra_file_name", fileName)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/web/file_preview")
                        .withString("extra_file_view_path",url)
                        .withString("extra_file_name",fileName)
                        .navigation()
                }
            }
        }
    }

    @JavascriptInterface
    fun previewFile(url: String?) {
        MainHandler.getInstance().post {
            url?.let {
                if (FileUrlChecker.isRemote(it)) {
                    ARouter.getInstance().build("/channel/file_preview_activity")
                        .withString("extra_file_url", url)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/web/file_preview")
                        .withString("extra_file_view_path",url)
                        .navigation()
                }
            }
        }
    }

    @JavascriptInterface
    fun shareOrder(bizId: String, segmentId: String, biztype: Int) {
        // Runs on the calling thread and always sends an inquiry status of 1000 together with the
        // given ids and type.
        ARouter.getInstance().build("/order/share_order")
            .withInt("order_extra_inquiry_status", 1000)
            .withString("order_extra_biz_id", bizId)
            .withString("order_extra_segment_id", segmentId)
            .withInt("order_extra_biz_type", biztype)
            .navigation()
    }

    @JavascriptInterface
    fun backAndCloseLastPage(type: String) {
        // Finishes the activity for every type except CREATE_INVITATION, which leaves the page
        // open.
        if (CREATE_INVITATION != type) {
            mActivity?.finish()
        }
    }

    @JavascriptInterface
    fun interceptorBackPress(isInterceptor: Boolean) {
        // Writes the flag directly from the bridge thread without posting to MainHandler.
        mActivity?.pendingSelection = isInterceptor
    }

    @JavascriptInterface
    fun showVoiceInput(text: String?, callbackId: String) {
        mActivity?.onCameraResult(text)
    }

    @JavascriptInterface
    fun nativeNoticeEvent(json: String?) {
        // Expects JSON such as {"type":"t","params":"p"}. A missing params key posts a null
        // payload. Null or malformed JSON, a non-object, or a missing or non-string type throws,
        // and the error is only logged.
        MainHandler.getInstance().post {
            try {
                val obj = JsonParser.parseString(json).asJsonObject
                val type = obj["type"].asString
                val params: String? = obj["params"]?.asString
                EventBus.getDefault().post(MessageEvent(type, params))
            } catch (e: Exception) {
                LogUtils.i(e)
            }
        }
    }

    @JavascriptInterface
    fun dailyComment(orderId: String, bizId: String) {
        // The ids go into the query exactly as given; for example, orderId 12 and bizId 7 give
        // /dailyCopy/comment?isApp=true&orderId=12&bizId=7.
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_URL", "/dailyCopy/comment?isApp=true&orderId=$orderId&bizId=$bizId")
            .withString("EXTRA_WEB_TITLE", getStringById(R.string.web_text_comment))
            .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
            .navigation()
    }

    companion object {
        /**
         * backAndCloseLastPage compares its type argument with this value to decide whether to
         * keep the page open.
         */
        const val CREATE_INVITATION = "create_invitation"
    }
}
