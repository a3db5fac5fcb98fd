/*
 * Starts the X5 web core through QbSdk. initX5 builds a settings map, applies it, allows downloads
 * without Wi-Fi and registers a download listener, all before initX5Environment is called. Both
 * listeners only log. PreInitListener also stores the load result under the "QbSdk" preference,
 * which the download listener reads back into its log. The companion keeps one shared instance,
 * created lazily.
 */
package tbs

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener

class X5Initializer {
    fun initX5(context: Context) {
        try {
            val settings = hashMapOf<String, Any>(
                TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER to true,
                TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE to true,
            )
            // The private classloader flag is added only when QbSdk reports that no install is in
            // progress.
            if (!QbSdk.getTBSInstalling()) {
                settings[TbsCoreSettings.TBS_SETTINGS_USE_PRIVATE_CLASSLOADER] = true
            }
            QbSdk.initTbsSettings(settings)
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.setTbsListener(TbsDownloadListener())
            QbSdk.initX5Environment(context, PreInitListener())
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    private class TbsDownloadListener : TbsListener {
        override fun onDownloadFinish(code: Int) {
            // The stored "QbSdk" flag reads false until PreInitListener has saved a load result.
            LogUtils.i(
                "QbSdk",
                "QbSdk onDownloadFinish -->下载X5内核完成：$code tbsCoreInitFinish:${SPStaticUtils.getBoolean("QbSdk", false)} isDownloading:${TbsDownloader.isDownloading()}"
            )
        }

        override fun onInstallFinish(code: Int) {
            LogUtils.i("QbSdk", "QbSdk onInstallFinish -->安装X5内核进度：$code")
        }

        override fun onDownloadProgress(progress: Int) {
            LogUtils.i("QbSdk", "QbSdk onDownloadProgress -->下载X5内核进度：$progress")
        }
    }

    private class PreInitListener : QbSdk.PreInitCallback {
        override fun onViewInitFinished(success: Boolean) {
            LogUtils.i(
                "QbSdk",
                "QbSdk onViewInitFinished -->内核加载 arg0:$success isDownloading:${TbsDownloader.isDownloading()}"
            )
            // Persists the load outcome under the "QbSdk" key that onDownloadFinish's log reads.
            SPStaticUtils.put("QbSdk", success)
        }

        override fun onCoreInitFinished() {
            LogUtils.i("QbSdk", "QbSdk onCoreInitFinished")
        }
    }

    companion object {
        @Volatile
        private var instance: X5Initializer? = null

        /**
         * Returns a fresh object each call and does not store it in the shared instance.
         */
        fun newInstance(): X5Initializer = X5Initializer()

        fun getOrCreateInstance(): X5Initializer {
            // Double-checked locking: the volatile field allows a fast unlocked read, and the
            // second check inside the lock means only one instance gets stored.
            return instance ?: synchronized(this) {
                instance ?: newInstance().also { instance = it }
            }
        }
    }
}
