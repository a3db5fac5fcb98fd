package com.draravo.principal.arouter

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import app.login.cache.LoginCache
import chat.ChatManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.arouter.IChatMethod
import com.obvinor.lib_common.arouter.ILoginMethod
import com.obvinor.lib_common.arouter.IMeMethod
import com.obvinor.lib_common.data.MessageEvent
import com.draravo.principal.R
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import app.utils.AgoraRtcManager

/**
 * Serves the "/app/method" route with the app-level session actions that other modules reach
 * through ARouter. Login paths end in navigateToMain, which posts a login-success event and then
 * opens "/app/main" as the only activity in a new task. clearUserData tears down the session: it
 * clears chat, logs out, refreshes and clears unread counts through other routed services, then
 * wipes cookies and the login cache and leaves the call channel. logout and resetAppState both
 * wrap clearUserData, adding badge reset or login-cache steps before and after it.
 */
@Route(path = "/app/method")
class IAppMethodImpl : IAppMethod {
    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun init(context: Context?) {

    }

    /**
     * NEW_TASK combined with CLEAR_TASK discards the existing back stack, so Back from the main
     * screen cannot return to login screens. A null extraType is passed through as a null extra.
     */
    fun navigateToMain(extraType: String?) {
        // 通知登录成功
        EventBus.getDefault().post(MessageEvent("ACCOUNT_LOGIN_SUCCESS"))
        
        // 登录成功，直接跳转到主界面
        ARouter.getInstance()
            .build("/app/main")
            .withString("from_page", "Login")
            .withString("extra_type", extraType)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * Only extraType is forwarded; refreshToken and authMethod do not affect where navigation
     * goes.
     */
    fun handleLoginResult(refreshToken: String?, authMethod: Int, extraType: String?) {
        // 登录成功，直接跳转到主界面
        navigateToMain(extraType)
    }

    override fun navigateToLogin(extraType: String?) {
        // 通过路由获取登录方法
        val loginMethod = ARouter.getInstance()
            .build("/login/method")
            .navigation() as? ILoginMethod

        // When no ILoginMethod is registered at "/login/method", the call does nothing at all.
        // When one is found, its user ID is passed to handleLoginResult, and navigation goes to
        // the main screen.
        if (loginMethod != null) {
            val userId = loginMethod.getUserId()
            handleLoginResult(userId, 1, extraType)
        }
    }

    override fun onAccountLogin(useId: String) {
        // 账号登录成功，直接跳转到主界面
        navigateToMain(null)
    }

    /**
     * Each routed service is type-checked, so a missing or mismatched service is skipped rather
     * than failing the whole clear.
     */
    override fun clearUserData() {
        ChatManager.getInstance().clear()
        ARouter.getInstance().build("/login/method").navigation().let {
            if (it is ILoginMethod) {
                it.logout()
            }
        }
        ARouter.getInstance().build("/me/method").navigation().let {
            if (it is IMeMethod) {
                it.refresh()
            }
        }
        ARouter.getInstance().build("/chat/method").navigation().let {
            if (it is IChatMethod) {
                it.clearUnread()
            }
        }
        // 清除缓存
        CookieManager.getInstance().removeAllCookies(null)
        // The removal above runs asynchronously with no callback, and flush asks for the cookie
        // store to be written to storage.
        CookieManager.getInstance().flush()
        LoginCache.instance.clearAll()
        // 退出频道
        AgoraRtcManager.leaveChannel()
    }

    override fun logout(showLoginView: Boolean) {
        // 清除 badgeNumber
        JPushInterface.setBadgeNumber(BaseApp.appContext, 0)
        clearUserData()
        if (showLoginView) {
            ARouter.getInstance().build("/login/main").navigation()
        }
    }

    /**
     * Pending login request data is cleared before clearUserData, and the saved account
     * information only after it.
     */
    override fun resetAppState() {
        LoginCache.instance.clearLoginRequest()
        clearUserData()
        LoginCache.instance.clearLoginParamsAccountInfo()
    }

    /**
     * Does exactly what resetAppState does, with nothing added.
     */
    override fun resetApp() {
        resetAppState()
    }
}
