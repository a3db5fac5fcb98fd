/*
 * Turns each emitted version-check result into UI on MainActivity. If androidVersion is newer, the
 * update prompt opens; otherwise a no-update toast appears, but only for a check the user started.
 * The Success extra marks such a check, and anything else counts as an automatic one.
 */
package com.draravo.principal.ui.activity

import com.obvinor.lib_common.data.AppVersionVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.R
import kotlinx.coroutines.flow.FlowCollector
import app.chat.state.FlowResult
import app.util.VersionUtils

class AppVersionCollector(
    private val activity: MainActivity
) : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        handleAppVersionState(value)
    }

    /**
     * 处理 App 版本信息
     */
    private fun handleAppVersionState(state: FlowResult?) {
        if (state == null) return

        when (state) {
            is FlowResult.Success<*> -> {
                val appVersionInfo = state.news.data
                // Only a Boolean true counts as a click; a null or any other extra value is
                // treated as an automatic check.
                val isClick = state.extra == true
                if (appVersionInfo is AppVersionVo) {
                    // 检查是否需要更新
                    if (VersionUtils.isNewerVersion(newVersion = appVersionInfo.androidVersion)) {
                        // 有新版本，显示更新提示
                        activity.showChannelUpdate(appVersionInfo, !isClick)
                    } else {
                        // 版本是最新的，只有主动检查时才提示
                        if (isClick) {
                            ToastUtils.showShort(activity.getString(R.string.toast_no_update))
                        }
                    }
                    // Automatic checks always pass the info to handleVersionInfo, whether or not
                    // an update was found.
                    if (!isClick) {
                        activity.handleVersionInfo(appVersionInfo)
                    }
                } else {
                    // 无法获取版本信息，只有主动检查时才提示
                    if (isClick) {
                        ToastUtils.showShort(activity.getString(R.string.toast_no_update))
                    }
                }
            }

            else -> {

            }
        }

        // 当前值不为空时显示下一个弹窗
        val currentDialog = activity.mainViewModel?.appVersion?.value
        // Reached for every non-null state, even non-Success ones, so the dialog queue still moves
        // on after a failed check.
        if (currentDialog != null) {
            activity.dialogQueue?.showNext()
        }
    }
}
