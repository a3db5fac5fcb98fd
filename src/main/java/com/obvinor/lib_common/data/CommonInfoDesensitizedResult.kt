/*
 * Pairs a desensitized text result with a flag for showing the view button.
 */
package com.obvinor.lib_common.data

data class CommonInfoDesensitizedResult(
    val result: String?,
    val isShowViewBtn: Boolean  //是否展示查看按钮
)
