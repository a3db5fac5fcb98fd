/*
 * Reacts to each result emitted by a view-info status flow for StaffAuditFragment's list. Only
 * successful results with a HashMap extra holding the row position and type are handled. If the
 * entity requests a sent code, a verification dialog is shown and its callback toggles the row
 * later. Otherwise the row's phone (type 1) or email (type 2) visibility flag flips at once.
 */
package com.obvinor.me.ui.fragment

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.dialog.ViewInfoVerifyDialog
import kotlinx.coroutines.flow.FlowCollector

class ViewInfoStatusCollector(val fragment: StaffAuditFragment) : FlowCollector<FlowResult?> {
    suspend fun handleStatus(it: FlowResult?) {
        if (it !is FlowResult.Success<*>) return
        // A missing or non-HashMap extra ends handling. The position and type values must be Int
        // or absent, or the casts throw.
        val map = (it.extra as? HashMap<String, Any?>) ?: return
        val position = map.get("position") as Int?
        val type = map.get("type") as Int?
        val ifSendCode = (it.news.data as? GetEncryptedInfoVerificationStatusEntity).takeIf { entity ->
            entity != null && entity.ifSendCode == true
        }
        
        // The dialog receives the same position and type, so its callback can toggle the same row
        // once verification finishes.
        if (ifSendCode != null) {
            ViewInfoVerifyDialog().apply {
                setResultListener(ViewInfoToggleCallback(position, fragment, type))
                // 显示需要双重验证的dialog，否则直接显示联系方式
                setEntity(ifSendCode)
                show(fragment.childFragmentManager, "viewInfo")
            }
        } else if (position != null && position < (fragment.adapter?.getData()?.size ?: 0)) {
            // Example: position 2 in a five-row list with type 1 inverts row 2's phone flag. A
            // null or out-of-range position skips everything.
            when (type) {
                1 -> {
                    val userInfo = fragment.adapter?.getData()?.get(position)
                    userInfo?.let {
                        val currentUserInfo = fragment.adapter?.getData()?.get(position)
                        it.isShowPhoneInfo = !(currentUserInfo?.isShowPhoneInfo ?: false)
                    }
                }
                2 -> {
                    val userInfo = fragment.adapter?.getData()?.get(position)
                    userInfo?.let {
                        val currentUserInfo = fragment.adapter?.getData()?.get(position)
                        it.isShowEmailInfo = !(currentUserInfo?.isShowEmailInfo ?: false)
                    }
                }
            }
            // Runs even when the type matched neither branch, so the row refreshes with unchanged
            // flags.
            fragment.adapter?.notifyItemChanged(position)
        }
    }

    override suspend fun emit(value: FlowResult?) {
        handleStatus(value)
    }
}
