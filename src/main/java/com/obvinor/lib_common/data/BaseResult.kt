/*
 * Wraps a response payload with its code, message and an optional exception.
 */
package com.obvinor.lib_common.data

data class BaseResult<T>(
    val data: T,
    val code: String,
    val msg: String,
    var exception: Throwable? = null
)  {

    /**
     * Valid only when the code is exactly "0".
     */
    fun isValid():Boolean = code=="0"
}
