package com.obvinor.lib_common.data

import android.view.View
import com.obvinor.lib_common.base.BaseDialogFragment

/**
 * 创建 DialogEntity 数据类，用于封装弹框相关数据
 * @param dialog 要显示的弹框
 * @param dialogView 弹框的 View
 * @param priority 弹框优先级
 */
data class DialogEntity(
    val dialog: BaseDialogFragment<*>?,
    val dialogView: View?,
    val priority: Int = 1 // 默认 1
)
