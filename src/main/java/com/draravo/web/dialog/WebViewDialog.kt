/*
 * Bottom dialog hosting a web page that neither the back key nor an outside touch can close. It
 * dismisses itself when a LOGIN_PRIVACY_CONFIRM event arrives on the EventBus, which the page can
 * post through the bridge's privacyConfirm method. Call setUrl before the view is built, because
 * setupWebView reads the stored url during initView.
 */
package com.draravo.web.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.web.databinding.WebDialogWebviewBinding
import com.draravo.web.widget.WebViewJavascriptInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.UrlResolver

class WebViewDialog : BaseDialogFragment<WebDialogWebviewBinding>() {

    private var url: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissDialog(event: MessageEvent) {
        when (event.type) {
           "LOGIN_PRIVACY_CONFIRM" -> {
               dismiss()
           }
        }
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; dismissDialog receives events only while the
        // dialog is registered.
        EventBus.getDefault().register(this)
        setGravity(Gravity.BOTTOM)
        setCancelOnTouchOutside(false)
        setAnimated(true)
        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Example: a 2400 px tall screen at density 3 gives 2400 - 483 = 1917 px of height.
            height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(161f)
        }
    }

    override fun createBinding(): WebDialogWebviewBinding {
        return WebDialogWebviewBinding.inflate(layoutInflater)
    }

    fun setupWebView() {
        // Bundle.getBoolean defaults to false, so arguments without the key also hide the bar;
        // only null arguments or an explicit true keep it.
        if (arguments?.getBoolean("EXTRA_PROGRESS_ENABLE") == false){
            binding.progressBar.visibility = View.GONE
        }
        val realUrl = UrlResolver.resolveFullUrl(url)
        binding.webview.setProgressListener { progress ->
            binding.progressBar.progress = progress
            if (progress == 100) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // The bridge gets no activity or fragment here, so its calls that need a host do nothing
        // inside this dialog.
        binding.webview.addJavascriptInterface(
            WebViewJavascriptInterface(null, null, null, binding.webview),
            "NativeJsBridge")

        LogUtils.dTag("fawefaewfae","url  : $realUrl")
        binding.webview.loadUrl(realUrl ?: "")
    }

    fun setUrl(url: String) {
        this.url = url
    }
}
