/*
 * Holds a show flag plus a touch-cancel flag that defaults to true.
 */
package com.obvinor.lib_common.data

data class LoadingEntity(val isShow: Boolean, val isTouchCancel: Boolean = true)
