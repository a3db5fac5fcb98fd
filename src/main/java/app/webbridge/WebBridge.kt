/*
 * Exposes methods that JavaScript in a WebView calls directly. One posts a slide-verification
 * payload on the EventBus. Two previewFile overloads route a file URI to one of two ARouter
 * preview screens, depending on whether FileUrlChecker judges it remote.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import com.obvinor.lib_common.data.MessageEvent
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import app.util.FileUrlChecker

/**
 * webView与native通讯桥接类，供webView直接进行原生方法调用。
 */
class WebBridge {
    companion object {
    }

    /**
     * 发送滑块验证成功事件，携带验证数据。
     */
    @JavascriptInterface
    fun getSlideData(checkPhoneSMSCode: String?) {
        // A null payload from JavaScript posts no event.
        checkPhoneSMSCode?.let {
            EventBus.getDefault().post(
                MessageEvent("LOGIN_CHECK_SLIDE_SUCCESS", it)
            )
        }
    }

    /**
     * 预览文件
     */
    @JavascriptInterface
    fun previewFile(uri: String?, fileName: String?) {
        uri?.let {
            // Remote URIs go to the channel preview as extra_file_url, while other URIs go to the
            // web preview as extra_file_view_path.
            if (FileUrlChecker.isRemote(it)) {
                ARouter.getInstance().build("/channel/file_preview_activity")
                    .withString("extra_file_url", uri)
                    .withString("extra_file_name", fileName)
                    .navigation()
            } else {
                ARouter.getInstance().build("/web/file_preview")
                    .withString("extra_file_view_path", uri)
                    .withString("extra_file_name", fileName)
                    .navigation()
            }
        }
    }

    /**
     * Routes the same way as the two-argument overload, but sends no file-name extra.
     */
    @JavascriptInterface
    fun previewFile(uri: String?) {
        uri?.let {
            if (FileUrlChecker.isRemote(it)) {
                ARouter.getInstance().build("/channel/file_preview_activity")
                    .withString("extra_file_url", uri)
                    .navigation()
            } else {
                ARouter.getInstance().build("/web/file_preview")
                    .withString("extra_file_view_path", uri)
                    .navigation()
            }
        }
    }
}
