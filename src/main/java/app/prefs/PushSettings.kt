/*
 * Decides whether pushes may be shown by combining two values: the system notification permission,
 * read from the OS, and an in-app toggle stored under "SP_ME_PUSH" in the "SP_ME" preferences. One
 * lazily created instance is shared through getInstance. Its init loads the stored toggle and then
 * queries the system state, and canPush requires both to be true. Only setPushEnabled changes the
 * toggle, and it writes through to storage.
 */
package app.prefs

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SPUtils

class PushSettings {

    // 总通知开关（手机设置中是否允许通知）
    private var notificationsEnabled = true
    // 消息推送开关（应用内是否允许推送）
    private var pushEnabled = true


    init {
        loadPushEnabled()
        refreshNotificationState()
    }

    /**
     * 刷新通知权限状态（从系统获取）
     * @return 最新的通知权限状态
     */
    fun refreshNotificationsEnabled(): Boolean {
        // The system value is only cached here. canPush reads this cached value, so it changes
        // only when this method or refreshNotificationState runs again.
        notificationsEnabled = NotificationUtils.areNotificationsEnabled()
        return notificationsEnabled
    }

    /**
     * 判断是否允许推送消息
     * @return true - 允许推送，false - 禁止推送
     */
    fun canPush(): Boolean {
        return notificationsEnabled && pushEnabled
    }

    /**
     * 刷新系统通知权限状态
     */
    fun refreshNotificationState() {
        refreshNotificationsEnabled()
    }

    /**
     * 从本地缓存加载推送开关状态
     * 若读取失败，默认保持开启推送
     */
    fun loadPushEnabled() {
        // A missing key and a thrown exception both give true, so a first run or a read failure
        // leaves pushes enabled.
        val sResult = try {
            val sp = SPUtils.getInstance("SP_ME")
            sp.getBoolean(
                "SP_ME_PUSH",
                true // 默认开启推送
            )
        } catch (e: Exception) {
            LogUtils.e(e)
            true // 异常时默认开启推送
        }
        pushEnabled = sResult
    }

    /**
     * 保存推送开关状态到本地缓存（线程安全）
     * @param enabled 推送开关状态（true - 开启，false - 关闭）
     */
    @Synchronized
    fun savePushEnabled(enabled: Boolean) {
        try {
            val sp = SPUtils.getInstance("SP_ME")
            sp.put("SP_ME_PUSH", enabled)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 设置推送开关状态并保存到本地
     * @param enabled 新的推送开关状态（true - 开启，false - 关闭）
     */
    fun setPushEnabled(enabled: Boolean) {
        // Equal values skip the write. The field is assigned before saving, and a failed save is
        // only logged, so the in-memory value still changes.
        if (enabled != pushEnabled) {
            pushEnabled = enabled
            savePushEnabled(enabled)
        }
    }

    companion object {
        /**
         * 懒加载单例实例（线程安全模式）
         * lazy 使用 SYNCHRONIZED 模式，确保多线程环境下单例唯一
         */
        private val lazyInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PushSettings()
        }

        /**
         * 获取单例实例（惰性获取）
         * @return PushSettings 实例
         */
        fun getInstance(): PushSettings = lazyInstance
    }
}
