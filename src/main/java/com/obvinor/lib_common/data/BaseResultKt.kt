/*
 * Extensions branch on a BaseResult's stored exception or its code; next returns the same result,
 * so a call to catchException can be chained after it.
 */
package com.obvinor.lib_common.data

import app.api.ApiException

/**
 * 存在异常时交给 bloc 处理
 */
fun <T> BaseResult<T>.catchException(bloc: (err: Throwable) -> Unit) {
    exception?.let {
        bloc(it)
    }
}

/**
 * 没有异常时，
 * 执行下一步
 */
fun <T> BaseResult<T>.next(bloc: (t: BaseResult<T>) -> Unit): BaseResult<T> {
    if (exception == null) {
        bloc(this)
    }
    return this
}

/**
 * 结果无效时抛出 ApiException
 */
inline fun <T> BaseResult<T>.throwAPIException() {
    // Checks only the code, not the exception field.
    if (!isValid()) throw ApiException(code,msg)
}
