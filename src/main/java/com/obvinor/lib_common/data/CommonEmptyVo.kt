/*
 * Describes an empty-state display: image resource with a default 296 by 162 size, tip and action
 * resources, top offset, and an optional action callback.
 */
package com.obvinor.lib_common.data

data class CommonEmptyVo(
    val emptyType: Int? = null, //空状态类型
    val emptySrcResId: Int? = null,
    val emptySrcWidth: Int? = 296,
    val emptySrcHeight: Int? = 162,
    val emptyTipsResId: Int? = null,
    val emptyActionResId: Int? = null,
    val marginTop: Int? = null, //距离top的偏移量
    val showEmptyAction: Boolean = false, //是否展示空状态下的Action
    val action: (() -> Unit)? = null
)
