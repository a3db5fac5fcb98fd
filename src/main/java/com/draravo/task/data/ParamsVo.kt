/*
 * Carries one string key with a value of any type, both nullable.
 */
package com.draravo.task.data

data class ParamsVo(val paramKey: String?, val paramData: Any?)
