package app.prefs

import android.text.TextUtils
import com.obvinor.me.data.UserDataVo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 用户会话管理类（单例模式）
 * 负责用户 Token 和用户信息的缓存以及获取
 * 采用线程安全的懒加载单例模式实现
 */
class UserSession {

    // 用户 Token
    private var token: String? = null

    // 用户详细信息（业务数据）
    private var userInfo: UserDataVo? = null

    companion object {

        /**
         * 懒加载单例实例（线程安全模式）
         * lazy 使用 SYNCHRONIZED 模式，确保多线程环境下单例唯一
         */
        private val lazyInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserSession()
        }

        /**
         * 获取单例实例（惰性获取）
         * @return UserSession 实例
         */
        fun getInstance(): UserSession = lazyInstance
    }


    /**
     * Runs on the first getInstance(), so that call reads from storage.
     */
    init {
        // 初始化时自动加载本地缓存的用户信息
        loadUserInfo()
    }

    /**
     * 清除当前登录用户信息
     * 重置 userInfo 并删除本地缓存
     */
    fun clearUserInfo() {
        // The in-memory value is cleared even if removal below throws; the token is left as is.
        userInfo = null
        try {
            val sp = SPUtils.getInstance("SP_ME")
            sp.remove("SP_ME_USER_INFO")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取当前用户的 Token
     * @return 用户 Token 字符串（null 表示未设置）
     */
    fun getToken(): String? {
        // The token is only held in memory and is never saved, so it is null again after the
        // process restarts.
        return token
    }

    /**
     * 获取当前用户信息（业务数据）
     * @return 用户信息实体（UserDataVo），null 表示未获取到
     */
    fun getUserInfo(): UserDataVo? {
        return userInfo
    }

    /**
     * 获取用户显示名称（按优先级：真实姓名 > 用户名 > 登录名 > 手机号）
     * @return 用户显示名称字符串（无可用信息时返回空字符串）
     */
    fun getDisplayName(): String {
        val user = userInfo
        return if (user != null) {
            when {
                // isEmpty treats null and "" alike; the ?: "" only satisfies nullability.
                !TextUtils.isEmpty(user.realName) -> user.realName ?: ""
                !TextUtils.isEmpty(user.username) -> user.username ?: ""
                !TextUtils.isEmpty(user.loginName) -> user.loginName ?: ""
                !TextUtils.isEmpty(user.registerMobile) -> user.registerMobile ?: ""
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * 从本地缓存加载用户信息（线程安全）
     * 读取本地 SharedPreferences 中保存的用户 JSON 数据并反序列化为 UserDataVo 对象
     */
    @Synchronized
    fun loadUserInfo() {
        val sp = SPUtils.getInstance("SP_ME")
        val sJson = sp.getString("SP_ME_USER_INFO")
        try {
            // If parsing throws, userInfo keeps its previous value.
            userInfo = GsonUtils.fromJson(sJson, UserDataVo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 保存用户信息到本地缓存（线程安全）
     * 将 UserDataVo 对象序列化为 JSON 字符串保存到本地
     * @param vo 用户信息实体（null 时保存空字符串）
     */
    @Synchronized
    fun saveUserInfo(vo: UserDataVo?) {
        try {
            val sp = SPUtils.getInstance("SP_ME")
            // A null vo is stored as an empty string; the key is not removed.
            val sResult = if (vo != null) GsonUtils.toJson(vo) else ""
            sp.put("SP_ME_USER_INFO", sResult)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 设置用户 Token
     * @param token 新的用户 Token（传 null 表示清除 Token）
     */
    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * 设置用户信息并保存到本地（线程安全）
     * @param userInfo 新的用户信息（不可为 null）
     */
    @Synchronized
    fun setUserInfo(userInfo: UserDataVo) {
        // Memory is updated first; if saving fails, memory holds the new value while storage keeps
        // the old one. The nested @Synchronized call re-enters the same lock, so it does not
        // deadlock.
        this.userInfo = userInfo
        saveUserInfo(userInfo)
    }
}
