/*
 * Pairs a nullable form key with form data of any type.
 */
package com.draravo.task.data

data class ProgressFormVo(
    val formKey: String?,
    val formData: Any?
)
