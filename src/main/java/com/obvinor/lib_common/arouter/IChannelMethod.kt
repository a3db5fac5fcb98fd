/*
 * ARouter service contract for channel-specific behaviour: event tracking, browser-kernel setup,
 * update dialogs and WebView cache clearing.
 */
package com.obvinor.lib_common.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import java.util.HashMap

interface IChannelMethod : IProvider {
    fun trackEvent(
        context: Context,
        eventName: String,
        eventLabel: String,
        paramsMap: HashMap<String, String>,
    )

    /**
     * 初始化渠道的浏览器内核（X5）
     */
    fun initX5(context: Context)
    /**
     * May return null, so callers must handle having no dialog for a given version.
     */
    fun createUpdateDialog(versionInfo: AppVersionVo?): BaseUpdateDialog<*>?
    fun clearWebViewCache(activity: Activity,clearCookies: Boolean)
}
