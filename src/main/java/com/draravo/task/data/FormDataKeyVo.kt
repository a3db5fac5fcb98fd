/*
 * Pairs a nullable form key with a nullable Gson JSON object of form data.
 */
package com.draravo.task.data

import com.google.gson.JsonObject

data class FormDataKeyVo(
    val formKey: String?,
    val formData: JsonObject?
)
