/*
 * Provides the channel-specific services reached through the "/channel/method" route. These are
 * analytics event forwarding, X5 WebView initialization, building the version-update dialog and
 * clearing WebView caches. Confirming the update dialog starts an APK download. Its outcome is
 * announced on EventBus as an "APP_CHECK_UPDATE_DOWNLOAD" MessageEvent, carrying the APK path on
 * success and null on error.
 */
package com.draravo.principal.channel_normal.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.arouter.IChannelMethod
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.draravo.principal.channel_normal.R
import com.draravo.principal.channel_normal.dialog.UpdateDialog
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import app.common.getStringById
import tbs.X5Initializer
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File

@Route(path = "/channel/method")
class IChannelMethodImpl : IChannelMethod {

    override fun trackEvent(context: Context, eventName: String, eventLabel: String, param: java.util.HashMap<String, String>) {
        // The String-valued map is copied into a HashMap<String, Any>, which is what onEventObject
        // takes, and eventLabel is not sent.
        MobclickAgent.onEventObject(context, eventName, HashMap<String, Any>(param))
    }

    override fun initX5(context: Context) {
        context.let { X5Initializer.getOrCreateInstance().initX5(it) }
    }

    // ======================================================
    // IP接口方法：检测版本后的弹框，返回BaseUpdateDialog
    // ======================================================
    override fun createUpdateDialog(vo: AppVersionVo?): BaseUpdateDialog<*>? {
        // A null version record produces no dialog.
        vo ?: return null
        val dialog: UpdateDialog.Builder = UpdateDialog.Builder()
            .setTitle(vo.androidVersion + " " + getStringById(R.string.common_version_update))
            .setMessage(vo.noticeMsg ?: getStringById(R.string.common_update_tips))
            .setOnConfirm {
                // The download starts only when the "/app/method" route resolves to an IAppMethod,
                // because that object supplies the notification icon.
                val appMethod = ARouter.getInstance().build("/app/method").navigation()
                if (appMethod is IAppMethod) {
                    // The topmost activity at the time of confirmation serves as the downloader's
                    // context.
                    val builder = DownloadManager.Builder(ActivityUtils.getTopActivity())
                    builder.apkUrl(vo.androidLink)
                    builder.onDownloadListener(object : OnDownloadListener {
                        override fun done(apk: File) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "APP_CHECK_UPDATE_DOWNLOAD",
                                    apk.absolutePath
                                )
                            )
                        }

                        override fun start() {}
                        override fun error(e: Throwable) {
                            // Errors reuse the success event name with a null payload, so
                            // subscribers tell the two outcomes apart by that null.
                            EventBus.getDefault().post(MessageEvent("APP_CHECK_UPDATE_DOWNLOAD", null))
                        }

                        override fun downloading(max: Int, progress: Int) {}
                        override fun cancel() {}
                    })
                    builder.apkName(AppUtils.getAppName() + ".apk")
                    builder.smallIcon(appMethod.getLayoutResId())
                    val downloader = builder.build()
                    downloader.download()
                }
            }
        // Only androidUpdate == 1 makes the update mandatory, and any other value leaves it
        // optional.
        dialog.setForceUpdate(vo.androidUpdate == 1)
        return dialog.build()
    }

    override fun init(context: Context?) {
        // 无需初始化
    }

    // ======================================================
    // IP接口方法：清除WebView缓存及数据库
    // ======================================================
    override fun clearWebViewCache(context: Activity, clearCookies: Boolean) {
        // Clears the X5 cache, and cookies when asked, then deletes the two named WebView
        // databases of the app.
        context.let {
            QbSdk.clearAllWebViewCache(it, clearCookies)
            it.deleteDatabase("webview.db")
            it.deleteDatabase("webviewCache.db")
        }
    }

}
