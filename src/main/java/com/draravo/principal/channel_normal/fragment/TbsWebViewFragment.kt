/*
 * Hosts a web page in a TBS web view, registered under an ARouter path, and loads the url passed
 * in its arguments. initView reads that url, then configures the view in order: settings, a user
 * agent extended with app data, the silent chrome client, the navigation client and the
 * NativeJsBridge object. Loading comes last, so every piece is in place first. The bridge is
 * removed again in onDestroy.
 */
package com.draravo.principal.channel_normal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.webbridge.WebBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.draravo.principal.channel_normal.databinding.TbsFragmentWebBinding
import com.tencent.smtt.sdk.WebSettings

@Route(path = "/channel/webfragment")
class TbsWebViewFragment : BaseFragment<TbsFragmentWebBinding>() {

    private var url :String? =null

    override fun initView() {
        // Without the argument, url stays null and setupWebView configures the view but loads
        // nothing.
        url = arguments?.getString("url")
        // 初始化WebView
        setupWebView()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the bridge, so no page still in this view can call into it afterwards.
        binding.meWeb.removeJavascriptInterface("NativeJsBridge")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TbsFragmentWebBinding {
        return TbsFragmentWebBinding.inflate(layoutInflater)
    }
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.meWeb.settings?.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            // 兼容模式：拦截混合的脚本与框架，图片等仍可加载
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            displayZoomControls = false // 禁用缩放按钮
            allowFileAccess = true
            builtInZoomControls = false
            setSupportZoom(false)
            loadWithOverviewMode = true
        }
        // 获取原始 User-Agent
        val oldUserAgent = binding.meWeb.settings?.userAgentString

        // 添加你的自定义内容
        val appCode = LanguageManager.getInstance().getLanguageCode()
        val statusHeight = BarUtils.getStatusBarHeight()
        val phone = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        // After a space, appends semicolon-separated fields to the original agent: version name,
        // language code, status bar height in px, and the account token without its Bearer prefix.
        // Pages can read these from navigator.userAgent.
        val newUserAgent = "${oldUserAgent} android;${AppUtils.getAppVersionName()};$appCode;$statusHeight;$phone;"

        // 设置新的 User-Agent
        binding.meWeb.settings?.setUserAgent(newUserAgent)

        binding.meWeb.webChromeClient = SilentChromeClient()
        binding.meWeb.webViewClient = NavigationWebViewClient()
        // Registered before loadUrl so scripts on the first page can reach it;
        // NavigationWebViewClient keeps other sites out of this view.
        binding.meWeb.addJavascriptInterface(WebBridge(), "NativeJsBridge")

        url?.let { binding.meWeb.loadUrl(it) }
    }

}
