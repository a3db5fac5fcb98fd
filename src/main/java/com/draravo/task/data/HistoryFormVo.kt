/*
 * Carries one history form record whose formData holds JSON text; getFormDataObject parses it into
 * FormDataKeyVo entries and caches them in formDataArray.
 */
package com.draravo.task.data

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

data class HistoryFormVo(
        val id: Int?,
        val taskId: String?,
        val formData: String?,
        val processInstanceId: String?,
        val consignerResultMsg: String?,
        val consigneeResultMsg: String?,
        val assignee: Any?,
        val taskEndTime: String?,
        val createTime: String?,
        val createUser: String?,
        val category: String?,
        val consignerResultEnglishMsg: String?,
        val consignerResultJapaneseMsg: String?,
        val consigneeResultEnglishMsg: String?,
        val consigneeResultJapaneseMsg: String?) {

    var formDataArray: List<FormDataKeyVo>? = null

    // Parses formData on first use; a parse failure leaves the list null.
    fun getFormDataObject(): List<FormDataKeyVo>? {
        // A null cache, whether never filled, reset, or left by a failed or null parse, makes each
        // call parse again.
        if (formDataArray == null) {
            try {
                // TypeToken keeps the generic list type that a plain class reference would erase.
                val listType = object : TypeToken<List<FormDataKeyVo>?>() {}.type
                formDataArray = GsonUtils.fromJson<List<FormDataKeyVo>?>(formData, listType)
            } catch (e: Exception) {
            }
        }
        return formDataArray
    }
}
