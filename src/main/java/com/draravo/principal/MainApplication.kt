/*
 * Sets up process-wide services when the application starts. The analytics channel is always
 * registered and Umeng is always pre-initialized. Push, Sentry, Umeng and the other SDK setup in
 * AppInitializer run only when the "KEY_APP_FIRST_START" preference is true; otherwise statistics
 * stay unauthorized. The sensitive-word list is loaded on a pooled thread, and the notification
 * channels are created last.
 */
package com.draravo.principal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import com.obvinor.lib_common.BaseApp
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.DeviceUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.startup.AppInitializer
import app.util.AppPrefs
import app.util.DeviceIdUtils
import app.util.SensitiveWordFilter
import app.util.ThreadPoolManager

class MainApplication : BaseApp() {
    companion object {
        /**
         * Passes the application as the context from which SensitiveWordFilter reads its asset
         * file.
         */
        private fun loadSensitiveWords(application: MainApplication) {
            SensitiveWordFilter.loadWordsFromAssets(application)
        }
    }

    override fun initialize() {
        // The same channel string is given to both statistics services, so their reports share one
        // channel label.
        val channelName = DeviceIdUtils.getChannel()
        StatService.setAppChannel(this, channelName, true)
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channelName)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // The preference defaults to false, so when no value is stored, only the
        // pre-initialization above runs and statistics are marked unauthorized.
        if (AppPrefs.getBoolean("KEY_APP_FIRST_START", false)) {
            StatService.setAuthorizedState(this, true)
            AppInitializer.apply {
                initJPush()
                initChannelMethod()
                initSentry()
                initUmeng()
            }
        } else {
            StatService.setAuthorizedState(this, false)
        }

        // 加载本地敏感词
        if (AppPrefs.getBoolean("load_local_sensitive_word", false).not()) {
            // Queued on the pool so reading the assets does not block startup. This method never
            // writes the flag, so the load is queued on every start where the flag is not true.
            ThreadPoolManager.getInstance().execute { loadSensitiveWords(this@MainApplication) }
        }

        if (DeviceUtils.getManufacturer() == "OPPO" || DeviceUtils.getManufacturer() == "OnePlus" || DeviceUtils.getManufacturer() == "ONEPLUS") {
        }
        createNotificationChannels()
    }

    /**
     * Only creates channels on API 26 and above. On later starts the platform keeps the existing
     * channel's importance and sound, because re-creating a channel with the same ID does not
     * change them.
     */
    fun createNotificationChannels() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The safe cast means nothing is created if the service is unavailable.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.let {
                val GROUP_ID = "44528666255"
                val groupName = "app消息推送"
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(
                        GROUP_ID,
                        groupName
                    )
                )

                val channelId = "258741963"
                val channelName = "音视频通话"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(channelId, channelName, importance)
                // The URI names the raw resource by this package and its resource ID. It resolves
                // only while the application ID matches the package written here.
                channel.setSound(
                    Uri.parse("android.resource://com.draravo.principal/${R.raw.sound}"),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
                // Links the channel to the group registered just above, so the call channel is
                // listed under that group in system settings.
                channel.group = GROUP_ID
                channel.enableLights(true)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
