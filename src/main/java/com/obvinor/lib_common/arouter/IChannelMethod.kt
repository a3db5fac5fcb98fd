package com.obvinor.lib_common.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import java.util.HashMap

interface IChannelMethod : IProvider {
    fun share(
        context: Context,
        shareTitle: String,
        shareDesctprion: String,
        paramsMap: HashMap<String, String>,
    )

    /**
     * 跳转到渠道的详情页
     */
    fun openChannelPage(context: Context)
    /**
     * This may return null, so callers must handle having no dialog to show.
     */
    fun createUpdateDialog(versionInfo: AppVersionVo?): BaseUpdateDialog<*>?
    fun setStatusBarDark(activity: Activity,isDark: Boolean)
}
